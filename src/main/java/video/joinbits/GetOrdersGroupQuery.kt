/*
 * Defines a paged GraphQL query that fetches one orders group by node id, with its money totals,
 * shipping address, payment and status summaries, the show and its seller, and one page of orders.
 * Apollo writes the id, first and after variables through serializeVariables. It parses the reply
 * through the response adapter into the nested data classes below, whose shape mirrors the
 * selection set in OPERATION_DOCUMENT. A later page is requested by running the query again with
 * after set to PageInfo.endCursor while hasNextPage is true.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import org.joda.time.DateTime

import video.joinbits.adapter.GetOrdersGroupQuery_ResponseAdapter
import video.joinbits.adapter.GetOrdersGroupQuery_VariablesAdapter
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.fragment.OrderTrackingFragment
import video.joinbits.fragment.PromotionAmountTypeFragment
import video.joinbits.selections.GetOrdersGroupQuerySelections
import video.joinbits.type.Currency
import video.joinbits.type.ShowOrdersGroupPaymentStatusSummary
import video.joinbits.type.ShowOrdersGroupStatusSummary

data class GetOrdersGroupQuery(
  val id: String,
  val first: Int,
  val after: Optional<String?> = Optional.Absent,
) : Query<GetOrdersGroupQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Ties the selection tree to the root Query type, so Apollo knows which fields this operation
   * reads when it maps the response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Query.type
      ).selections(GetOrdersGroupQuerySelections.__root).build()

  /**
   * The adapter decodes the JSON response into Data; it expects exactly the fields selected in
   * OPERATION_DOCUMENT, so both must change together.
   */
  override fun adapter(): Adapter<Data> = GetOrdersGroupQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetOrdersGroupQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val ordersGroup: OrdersGroup,
  ) : Query.Data

  /**
   * onShowOrdersGroup is filled only when __typename is ShowOrdersGroup, because its fields come
   * from an inline fragment on that type; for any other node type only __typename and id are set.
   */
  data class OrdersGroup(
    val __typename: String,
    val id: String,
    val onShowOrdersGroup: OnShowOrdersGroup?,
  )

  /**
   * Money units differ: the total is in euro cents, while the shipping and promotion totals are in
   * cents of the order's currency.
   */
  data class OnShowOrdersGroup(
    val totalAmountEuroCents: Int,
    val totalShippingAmountInCurrencyCents: Int,
    val currency: Currency,
    val canBeRated: Boolean,
    val isReceived: Boolean,
    val rating: Int?,
    val ratingComment: String?,
    val totalPromotionAmountInCurrencyCents: Int,
    val shippingAddress: ShippingAddress,
    val paymentStatusSummary: ShowOrdersGroupPaymentStatusSummary,
    val statusSummary: ShowOrdersGroupStatusSummary,
    val lastFailedPaymentOrder: LastFailedPaymentOrder?,
    @Deprecated("An ordered product group is not tied to a show anymore, use `name` and `orderDate` instead")
    val show: Show,
    val orders: Orders,
  )

  data class ShippingAddress(
    val name: String,
    val firstName: String?,
    val lastName: String?,
    val inputLine2: String?,
    val inputLine1: String,
    val inputCity: String,
    val inputPostalCode: String,
    val inputCountry: String,
  )

  data class LastFailedPaymentOrder(
    val id: String,
  )

  data class Show(
    val id: String,
    val startAt: DateTime,
    val name: String,
    val seller: Seller,
  )

  data class Seller(
    val __typename: String,
    val id: String,
    val username: String,
    val avatarWebPUrl: String?,
    val avatarCosmetics: AvatarCosmetics,
  )

  /**
   * Holds at most first edges, taken after the cursor given in after.
   */
  data class Orders(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
  )

  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * orderTrackingFragment holds shippingProvider and trackingNumber, read through the fragment on
   * Order.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val promotionAmount: Int?,
    val promotion: Promotion?,
    val product: Product,
    val amountInCurrencyCents: Int,
    val orderTrackingFragment: OrderTrackingFragment,
  )

  data class Promotion(
    val name: String,
    val promotionAmountOrPercentage: PromotionAmountOrPercentage,
  )

  /**
   * __typename shows which branch of PromotionAmountTypeFragment was returned: AmountWithCurrency
   * or PromotionPercentage.
   */
  data class PromotionAmountOrPercentage(
    val __typename: String,
    val promotionAmountTypeFragment: PromotionAmountTypeFragment,
  )

  data class Product(
    val id: String,
    val name: String,
    val description: String?,
    val images: List<Image>,
  )

  data class Image(
    val webPUrl: String,
  )

  companion object {
    // Returned by id() as this operation's identifier.
    const val OPERATION_ID: String = "cffc8b7fdf336e5bacb81d4871e1c37c5a582fce926dfdf2078d6ece9de1da1b"

    // Returned by document(); each dollar sign is escaped so Kotlin does not read the variables as
    // string templates, and the fragment definitions after the query are sent in the same
    // document.
    val OPERATION_DOCUMENT: String = "query GetOrdersGroup(\$id: ID!, \$first: Int!, \$after: String) { ordersGroup: node(id: \$id) { __typename id ... on ShowOrdersGroup { totalAmountEuroCents totalShippingAmountInCurrencyCents currency canBeRated isReceived rating ratingComment totalPromotionAmountInCurrencyCents shippingAddress { name firstName lastName inputLine2 inputLine1 inputCity inputPostalCode inputCountry } paymentStatusSummary statusSummary lastFailedPaymentOrder { id } show { id startAt name seller { __typename id username avatarWebPUrl ...AvatarCosmetics } } orders(first: \$first, after: \$after) { pageInfo { hasNextPage endCursor } edges { node { __typename id promotionAmount promotion { name promotionAmountOrPercentage { __typename ...PromotionAmountTypeFragment } } product { id name description images { webPUrl } } amountInCurrencyCents ...OrderTrackingFragment } } } } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment PromotionAmountTypeFragment on PromotionAmountOrPercentage { __typename ... on AmountWithCurrency { amount currency } ... on PromotionPercentage { maxAmount percentage currency } }  fragment OrderTrackingFragment on Order { shippingProvider trackingNumber }"

    // Returned by name(); it matches the operation name inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "GetOrdersGroup"
  }
}

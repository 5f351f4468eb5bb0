/*
 * Defines a typed Apollo query that loads one order through the GraphQL node field and maps the
 * response into nested Kotlin data classes. The client gets the operation id, name and text from
 * the companion constants, writes orderId with the variables adapter, and parses the reply with
 * the response adapter. The data classes mirror the selection set in OPERATION_DOCUMENT, so a
 * field added to the document also needs a matching property here.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import org.joda.time.DateTime

import video.joinbits.adapter.GetShopOrderQuery_ResponseAdapter
import video.joinbits.adapter.GetShopOrderQuery_VariablesAdapter
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.fragment.OrderTrackingFragment
import video.joinbits.fragment.PromotionAmountTypeFragment
import video.joinbits.selections.GetShopOrderQuerySelections
import video.joinbits.type.Currency
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.OrderStatus

data class GetShopOrderQuery(
  val orderId: String,
) : Query<GetShopOrderQuery.Data> {
  /**
   * Id, name and document come from the companion constants, so every instance reports the same
   * operation whatever orderId it holds.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes orderId as the $orderId variable, which the document declares as ID!.
    GetShopOrderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetShopOrderQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as the field data of the schema Query type, with the root
   * selections from GetShopOrderQuerySelections.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Query.type
      )
      .selections(GetShopOrderQuerySelections.__root)
      .build()

  data class Data(
    val order: Order,
  ) : Query.Data

  /**
   * The node field can return any type, so onOrder is filled only when the inline fragment on
   * Order matches.
   */
  data class Order(
    val __typename: String,
    val id: String,
    val onOrder: OnOrder?,
  )

  /**
   * Money values are whole cents in the given currency, and promotion and promotionAmount are null
   * when no promotion applies.
   */
  data class OnOrder(
    val __typename: String,
    val id: String,
    val createdAt: DateTime,
    @Deprecated(message = "Use `name` instead")
    val shop: Shop?,
    val shippingAddress: ShippingAddress,
    val currency: Currency,
    val amountInCurrencyCents: Int,
    val shippingAmountInCurrencyCents: Int,
    val promotionAmount: Int?,
    val promotion: Promotion?,
    val product: Product,
    val status: OrderStatus,
    val paymentStatus: OrderPaymentStatus,
    val seller: Seller,
    val orderTrackingFragment: OrderTrackingFragment,
  )

  data class Shop(
    val id: String,
  )

  data class ShippingAddress(
    val name: String,
    val firstName: String?,
    val lastName: String?,
    val inputLine1: String,
    val inputLine2: String?,
    val inputCity: String,
    val inputPostalCode: String,
    val inputCountry: String,
  )

  data class Promotion(
    val id: String,
    val name: String,
    val promotionAmountOrPercentage: PromotionAmountOrPercentage,
  )

  data class Product(
    val id: String,
    val images: List<Image>,
    val name: String,
    val description: String?,
  )

  data class Image(
    val webPUrl: String,
  )

  /**
   * avatarWebPUrl is requested with a width option of 450, and avatarCosmetics holds the fields of
   * the AvatarCosmetics fragment.
   */
  data class Seller(
    val __typename: String,
    val id: String,
    val username: String,
    val avatarWebPUrl: String?,
    val avatarCosmetics: AvatarCosmetics,
  )

  /**
   * The fragment reads amount and currency when __typename is AmountWithCurrency, or maxAmount,
   * percentage and currency when it is PromotionPercentage.
   */
  data class PromotionAmountOrPercentage(
    val __typename: String,
    val promotionAmountTypeFragment: PromotionAmountTypeFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "79bcd0dd7fe96649138c196dfcf2e3c210a17afdb9687e2436bced30a0803094"

    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetShopOrder(${'$'}orderId: ID!) { order: node(id: ${'$'}orderId) { __typename id ... on Order { __typename id createdAt shop { id } shippingAddress { name firstName lastName inputLine1 inputLine2 inputCity inputPostalCode inputCountry } currency amountInCurrencyCents shippingAmountInCurrencyCents ...OrderTrackingFragment promotionAmount promotion { id name promotionAmountOrPercentage { __typename ...PromotionAmountTypeFragment } } product { id images { webPUrl } name description } status paymentStatus seller { __typename id username avatarWebPUrl(options: { width: 450 } ) ...AvatarCosmetics } } } }  fragment OrderTrackingFragment on Order { shippingProvider trackingNumber }  fragment PromotionAmountTypeFragment on PromotionAmountOrPercentage { __typename ... on AmountWithCurrency { amount currency } ... on PromotionPercentage { maxAmount percentage currency } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }"

    const val OPERATION_NAME: String = "GetShopOrder"
  }
}

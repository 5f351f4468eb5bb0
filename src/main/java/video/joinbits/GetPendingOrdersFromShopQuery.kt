/*
 * Describes a GraphQL query that fetches the viewer's pending shop orders one page at a time, plus
 * the count of confirmed orders and the id of the last failed-payment order. Apollo calls
 * serializeVariables to write first and after as JSON, sends the text from document() under
 * name(), and parses the reply through adapter() into Data. Viewer, PendingOrders, PageInfo and
 * the other nested classes mirror the selection set. rootField() supplies the same selections in
 * compiled form, starting at the data root of type Query.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetPendingOrdersFromShopQuery_ResponseAdapter
import video.joinbits.adapter.GetPendingOrdersFromShopQuery_VariablesAdapter
import video.joinbits.fragment.ShopOrderDetail
import video.joinbits.selections.GetPendingOrdersFromShopQuerySelections

/**
 * first is required as Int!, while after defaults to Optional.Absent, which is distinct from
 * Optional.Present(null); passing a previous PageInfo.endCursor here asks for the page that
 * follows it.
 */
data class GetPendingOrdersFromShopQuery(
  val first: Int,
  val `after`: Optional<String?> = Optional.Absent,
) : Query<GetPendingOrdersFromShopQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    GetPendingOrdersFromShopQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPendingOrdersFromShopQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(selections = GetPendingOrdersFromShopQuerySelections.__root)
    .build()

  /**
   * __typename and pageInfo are selected directly on pendingShopOrdersByDateDesc, while
   * shopOrderDetail holds the fields of the ShopOrderDetail fragment spread on that same
   * connection.
   */
  data class PendingOrders(
    public val __typename: String,
    val pageInfo: PageInfo,
    public val shopOrderDetail: ShopOrderDetail,
  )

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    public val id: String,
    public val lastFailedPaymentOrder: LastFailedPaymentOrder?,
    @Deprecated(
      message = "Now included in ShowOrdersGroup",
    )
    public val pendingOrders: PendingOrders,
    @Deprecated(
      message = "Now included in ShowOrdersGroup",
    )
    public val confirmedOrders: ConfirmedOrders,
  )

  data class PageInfo(
    public val hasNextPage: Boolean,
    public val endCursor: String?,
  )

  data class LastFailedPaymentOrder(
    public val id: String,
  )

  /**
   * Requested with first: 0, so the reply carries only the count and no order edges.
   */
  data class ConfirmedOrders(
    val totalCount: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b4bbe1dbc269372b9186136f663ddf50e8fe30f67a35cc95f4329e1066a89e94"

    /**
     * A getter rather than a const, so the string is built on each read; ${'$'} emits a literal
     * dollar sign, giving $first and $after in the query text instead of Kotlin templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetPendingOrdersFromShop(${'$'}first: Int!, ${'$'}after: String) { viewer { id lastFailedPaymentOrder { id } pendingOrders: pendingShopOrdersByDateDesc(first: ${'$'}first, after: ${'$'}after) { __typename pageInfo { hasNextPage endCursor } ...ShopOrderDetail } confirmedOrders: deliveredShopOrdersByDateDesc(first: 0) { totalCount } } }  fragment OrderTrackingFragment on Order { shippingProvider trackingNumber }  fragment PromotionAmountTypeFragment on PromotionAmountOrPercentage { __typename ... on AmountWithCurrency { amount currency } ... on PromotionPercentage { maxAmount percentage currency } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment ShopOrderDetail on OrderConnection { edges { node { __typename id createdAt shop { id } currency amountInCurrencyCents shippingAmountInCurrencyCents ...OrderTrackingFragment promotionAmount promotion { name promotionAmountOrPercentage { __typename ...PromotionAmountTypeFragment } } product { id images { webPUrl } name description } status paymentStatus seller { __typename id username avatarWebPUrl(options: { width: 450 } ) ...AvatarCosmetics } } } }"

    public const val OPERATION_NAME: String = "GetPendingOrdersFromShop"
  }
}

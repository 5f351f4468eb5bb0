/*
 * Declares a paged GraphQL query for the signed-in viewer's shop orders, with typed result
 * classes. Its variables are written by the variables adapter and its response is parsed by the
 * response adapter into Data, then Viewer, then ConfirmedOrders. ConfirmedOrders holds the
 * PageInfo and the ShopOrderDetail fragment. To get the next page, build a new query with `after`
 * set to the previous PageInfo.endCursor while hasNextPage is true.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.GetConfirmedShopOrdersQuery_ResponseAdapter
import video.joinbits.adapter.GetConfirmedShopOrdersQuery_VariablesAdapter
import video.joinbits.fragment.ShopOrderDetail
import video.joinbits.selections.GetConfirmedShopOrdersQuerySelections

/**
 * `first` fills the non-null `Int!` page-size variable. `after` fills the nullable `String`
 * cursor. Optional.Absent is a separate state from Optional.Present(null).
 */
data class GetConfirmedShopOrdersQuery(
  val first: Int,
  val after: Optional<String?> = Optional.Absent
) : Query<GetConfirmedShopOrdersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetConfirmedShopOrdersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      GetConfirmedShopOrdersQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree beneath the root "data" field, typed as the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      video.joinbits.type.Query.type).selections(GetConfirmedShopOrdersQuerySelections.__root).build()

  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  /**
   * In the document, confirmedOrders is an alias for deliveredShopOrdersByDateDesc, so the
   * response key uses this property's name.
   */
  data class Viewer(
    val id: String,
    @Deprecated(message = "Now included in ShowOrdersGroup")
    val confirmedOrders: ConfirmedOrders
  )

  /**
   * `__typename`, `pageInfo` and the fragment's `edges` are all read from the same connection
   * object.
   */
  data class ConfirmedOrders(
    val __typename: String,
    val pageInfo: PageInfo,
    val shopOrderDetail: ShopOrderDetail
  )

  /**
   * `endCursor` may be null, so check it before passing it back as `after`.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "08a76cd194ef6b3e5b072a53c0fd37483380b65b984851e922f588a7ece70306"

    /**
     * `${'$'}` puts a literal dollar sign into the text, so the GraphQL variables read as `$first`
     * and `$after`.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetConfirmedShopOrders(${'$'}first: Int!, ${'$'}after: String) { viewer { id confirmedOrders: deliveredShopOrdersByDateDesc(first: ${'$'}first, after: ${'$'}after) { __typename pageInfo { hasNextPage endCursor } ...ShopOrderDetail } } }  fragment OrderTrackingFragment on Order { shippingProvider trackingNumber }  fragment PromotionAmountTypeFragment on PromotionAmountOrPercentage { __typename ... on AmountWithCurrency { amount currency } ... on PromotionPercentage { maxAmount percentage currency } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment ShopOrderDetail on OrderConnection { edges { node { __typename id createdAt shop { id } currency amountInCurrencyCents shippingAmountInCurrencyCents ...OrderTrackingFragment promotionAmount promotion { name promotionAmountOrPercentage { __typename ...PromotionAmountTypeFragment } } product { id images { webPUrl } name description } status paymentStatus seller { __typename id username avatarWebPUrl(options: { width: 450 } ) ...AvatarCosmetics } } } }"

    const val OPERATION_NAME: String = "GetConfirmedShopOrders"
  }
}

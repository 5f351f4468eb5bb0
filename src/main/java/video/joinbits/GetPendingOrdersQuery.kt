/*
 * Defines a paged GraphQL query for the viewer's show order groups that are not yet confirmed as
 * received, together with the last order whose payment failed and the count of confirmed groups.
 * serializeVariables writes first and after through the variables adapter. adapter() parses the
 * response into the nested Data classes. rootField() ties the selection set to the schema's Query
 * type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.GetPendingOrdersQuery_ResponseAdapter
import video.joinbits.adapter.GetPendingOrdersQuery_VariablesAdapter
import video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL
import video.joinbits.selections.GetPendingOrdersQuerySelections

/**
 * after defaults to Optional.Absent, so the variable is omitted and the first page is fetched; to
 * get the next page, pass the previous PageInfo.endCursor as after.
 */
data class GetPendingOrdersQuery(val first: Int, val after: Optional<String?> = Optional.Absent) : Query<GetPendingOrdersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPendingOrdersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPendingOrdersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Query.type
    )
    .selections(GetPendingOrdersQuerySelections.__root)
    .build()

  /**
   * viewer is nullable, so callers must handle a response with no viewer.
   */
  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val id: String,
    /**
     * The viewer's last order whose payment failed, if any.
     */
    val lastFailedPaymentOrder: LastFailedPaymentOrder?,
    val pendingOrders: PendingOrders,
    val confirmedOrders: ConfirmedOrders,
  )

  data class LastFailedPaymentOrder(
    val id: String,
  )

  data class PendingOrders(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
  )

  /**
   * Paging continues while hasNextPage is true; endCursor is nullable, so check it before passing
   * it back as after.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
  )

  data class Edge(
    val cursor: String,
    val node: Node,
  )

  /**
   * Each node keeps its __typename and holds the fragment's fields in a separate object rather
   * than as fields of its own.
   */
  data class Node(
    val __typename: String,
    val showOrdersGroupsListItemDetailsGraphQL: ShowOrdersGroupsListItemDetailsGraphQL,
  )

  /**
   * The document asks for confirmed groups with first: 0, so only totalCount is selected and no
   * confirmed groups come back.
   */
  data class ConfirmedOrders(
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "8d6262e42ccf47da21c4213c1c87a79f91569cdd99464b8494efe8fe6d4fba9e"

    /**
     * Get all orders that are not yet confirmed as received
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPendingOrders(\$first: Int!, \$after: String) { viewer { id lastFailedPaymentOrder { id } pendingOrders: unconfirmedShowOrdersGroupsByShowDateDesc(first: \$first, after: \$after) { pageInfo { hasNextPage endCursor } edges { cursor node { __typename ...ShowOrdersGroupsListItemDetailsGraphQL } } } confirmedOrders: confirmedShowOrdersGroupsByShowDateDesc(first: 0) { totalCount } } }  fragment OrderTrackingFragment on Order { shippingProvider trackingNumber }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment ShowOrdersGroupsListItemDetailsGraphQL on ShowOrdersGroup { id statusSummary paymentStatusSummary currency totalAmountEuroCents totalPromotionAmountInCurrencyCents totalShippingAmountInCurrencyCents canBeRated canBeConfirmedAsReceived isReceived rating ratingComment show { id startAt name } orders(first: 1000) { totalCount edges { node { __typename ...OrderTrackingFragment } } } seller { __typename id username avatarWebPUrl(options: { width: 450 } ) ...AvatarCosmetics } }"

    const val OPERATION_NAME: String = "GetPendingOrders"
  }
}

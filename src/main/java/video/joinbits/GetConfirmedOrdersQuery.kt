/*
 * Fetches one page of the viewer's confirmed show order groups, newest show date first, and
 * supplies what Apollo needs to run that query. Apollo writes first and after through
 * serializeVariables, sends the document or its id, then parses the JSON into the nested Data
 * classes through adapter. The endCursor in pageInfo can be passed back as after for the next page
 * while hasNextPage is true.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetConfirmedOrdersQuery_ResponseAdapter
import video.joinbits.adapter.GetConfirmedOrdersQuery_VariablesAdapter
import video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL
import video.joinbits.selections.GetConfirmedOrdersQuerySelections

/**
 * first is a required variable; leaving after as Absent omits it from the variables JSON instead
 * of sending an explicit null.
 */
class GetConfirmedOrdersQuery(
  val first: Int,
  val after: Optional<String?> = Optional.Absent
) : Query<GetConfirmedOrdersQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetConfirmedOrdersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetConfirmedOrdersQuery_ResponseAdapter.Data.obj()

  /**
   * The root field ties the response key data to the Query type and the generated selections,
   * which Apollo's normalized cache walks to store and read records.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(GetConfirmedOrdersQuerySelections.__root).build()

  /**
   * viewer is nullable, so a null viewer in the response parses without error.
   */
  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val id: String,
    val confirmedOrders: ConfirmedOrders
  )

  data class ConfirmedOrders(
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
  )

  data class Edge(
    val cursor: String,
    val node: Node
  )

  /**
   * The fragment's fields are read from the same node object as __typename, not from a nested one.
   */
  data class Node(
    val __typename: String,
    val showOrdersGroupsListItemDetailsGraphQL: ShowOrdersGroupsListItemDetailsGraphQL
  )

  companion object {
    const val OPERATION_ID: String =
        "89c312ba30cc68cd8507aac7e904c04a4baba0844a4e5fb334353da31ec1258d"

    /**
     * The fragment caps each group's orders at 1000 and returns money amounts as integer cents.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetConfirmedOrders(\$first: Int!, \$after: String) { viewer { id confirmedOrders: confirmedShowOrdersGroupsByShowDateDesc(first: \$first, after: \$after) { pageInfo { hasNextPage endCursor } edges { cursor node { __typename ...ShowOrdersGroupsListItemDetailsGraphQL } } } } }  fragment OrderTrackingFragment on Order { shippingProvider trackingNumber }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment ShowOrdersGroupsListItemDetailsGraphQL on ShowOrdersGroup { id statusSummary paymentStatusSummary currency totalAmountEuroCents totalPromotionAmountInCurrencyCents totalShippingAmountInCurrencyCents canBeRated canBeConfirmedAsReceived isReceived rating ratingComment show { id startAt name } orders(first: 1000) { totalCount edges { node { __typename ...OrderTrackingFragment } } } seller { __typename id username avatarWebPUrl(options: { width: 450 } ) ...AvatarCosmetics } }"

    const val OPERATION_NAME: String = "GetConfirmedOrders"
  }
}

/*
 * Defines a GraphQL query with no variables that fetches the viewer's latest past-or-current show
 * and the next current-or-upcoming show, one edge each, with show details from the FeedShowGraphQL
 * fragment. The Apollo runtime sends the document text or its id, then parses the JSON reply
 * through the response adapter into the nested Data classes, following the selection tree that
 * rootField supplies.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.GetCurrentShowQuery_ResponseAdapter
import video.joinbits.fragment.FeedShowGraphQL
import video.joinbits.selections.GetCurrentShowQuerySelections

class GetCurrentShowQuery : Query<GetCurrentShowQuery.Data> {
  /**
   * obj() wraps the generated adapter so that it reads the top-level JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetCurrentShowQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = video.joinbits.type.Query.type
  ).selections(GetCurrentShowQuerySelections.__root).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The query holds no state, so any two instances are equal, and hashCode matches by hashing the
   * class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * viewer is nullable, so a reply without a viewer parses to Data(null).
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val pastAndCurrentShowsByStartDateDesc: PastAndCurrentShowsByStartDateDesc,
    val currentAndUpcomingShowsByStartDateAsc: CurrentAndUpcomingShowsByStartDateAsc,
  )

  /**
   * The document asks for first: 1, so edges holds at most one show, the most recent by start
   * date.
   */
  data class PastAndCurrentShowsByStartDateDesc(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val __typename: String,
    val feedShowGraphQL: FeedShowGraphQL,
  )

  /**
   * This list has the same shape as the past list but its own types. Ascending order makes its
   * single edge the soonest show.
   */
  data class CurrentAndUpcomingShowsByStartDateAsc(
    val edges: List<Edge1>,
  )

  data class Edge1(
    val node: Node1,
  )

  data class Node1(
    val __typename: String,
    val feedShowGraphQL: FeedShowGraphQL,
  )

  companion object {
    /**
     * id() returns this value, so it must change whenever OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "199b63182d28a78901a37a23ffee60c6107fc3492a3c9907b2360788a51f85ba"

    /**
     * The text carries every fragment that FeedShowGraphQL spreads, because the server needs them
     * in the same request. presentUsers(first: 0) fetches only totalCount.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCurrentShow { viewer { pastAndCurrentShowsByStartDateDesc(first: 1) { edges { node { __typename ...FeedShowGraphQL } } } currentAndUpcomingShowsByStartDateAsc(first: 1) { edges { node { __typename ...FeedShowGraphQL } } } } }  fragment FeedUserGraphQL on User { username avatarWebPUrl(options: { width: 155 } ) }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment FeedShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) isBroadcasting isPremier isFeatured startAt seller { __typename ...FeedUserGraphQL ...AvatarCosmetics } presentUsers(first: 0) { totalCount } category { id name colorAccent parentCategory { id primaryColor secondaryColor shapeUrl } } }"

    const val OPERATION_NAME: String = "GetCurrentShow"
  }
}

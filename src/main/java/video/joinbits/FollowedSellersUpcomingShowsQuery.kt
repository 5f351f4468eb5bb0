/*
 * Describes a GraphQL query for the upcoming shows of followed sellers, limited by `first`, and
 * how to send it and read its reply. The Apollo runtime takes the query text, id and name from the
 * companion constants and writes `first` through the variables adapter. It then parses the JSON
 * reply with the response adapter into the nested types Data, UpcomingFollowedSellersShows, Edge
 * and Node. rootField gives the same selection tree as typed metadata, so it must stay in step
 * with the document string.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.FollowedSellersUpcomingShowsQuery_ResponseAdapter
import video.joinbits.adapter.FollowedSellersUpcomingShowsQuery_VariablesAdapter
import video.joinbits.fragment.FeedShowGraphQL
import video.joinbits.selections.FollowedSellersUpcomingShowsQuerySelections

/**
 * An Apollo Kotlin query
 */
data class FollowedSellersUpcomingShowsQuery(val first: Int) : Query<FollowedSellersUpcomingShowsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance goes to the generated variables adapter, which writes the value that
    // fills the document's `$first` variable.
    FollowedSellersUpcomingShowsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object, and it must build exactly the
   * nested shape that is declared below.
   */
  override fun adapter(): Adapter<Data> = FollowedSellersUpcomingShowsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query root, and its selections have to
   * match the fields that are requested in the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(FollowedSellersUpcomingShowsQuerySelections.__root).build()

  data class Data(
    val upcomingFollowedSellersShows: UpcomingFollowedSellersShows
  ) : Query.Data

  data class UpcomingFollowedSellersShows(
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node
  )

  /**
   * Each node carries __typename next to the spread fragment, and the fragment's fields stay
   * grouped in FeedShowGraphQL instead of being flattened here.
   */
  data class Node(
    val __typename: String,
    val feedShowGraphQL: FeedShowGraphQL
  )

  companion object {
    const val OPERATION_ID: String =
        "434cbbc6a3dce56a11ea675be6a38899df60a60f958f57148b0102150d065ed8"

    /**
     * `${'$'}` emits a literal dollar sign so that `$first` is not read as Kotlin interpolation.
     * The text also holds the fragments that FeedShowGraphQL uses, and `presentUsers(first: 0)`
     * fetches only totalCount.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query FollowedSellersUpcomingShows(${'$'}first: Int!) { upcomingFollowedSellersShows(first: ${'$'}first) { edges { node { __typename ...FeedShowGraphQL } } } }  fragment FeedUserGraphQL on User { username avatarWebPUrl(options: { width: 155 } ) }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment FeedShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) isBroadcasting isPremier isFeatured startAt seller { __typename ...FeedUserGraphQL ...AvatarCosmetics } presentUsers(first: 0) { totalCount } category { id name colorAccent parentCategory { id primaryColor secondaryColor shapeUrl } } }"

    const val OPERATION_NAME: String = "FollowedSellersUpcomingShows"
  }
}

/*
 * Defines a paged GraphQL query for upcoming shows in ascending start-date order, built on the
 * Apollo Kotlin Query interface. The generated variables adapter writes the constructor fields as
 * JSON variables. The response adapter parses the reply into Data, which nests edges with cursors
 * and a PageInfo. rootField ties the stored selection set to the schema's Query type. A later page
 * can be requested by passing the returned endCursor back as after.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.UpcomingShowsQuery_ResponseAdapter
import video.joinbits.adapter.UpcomingShowsQuery_VariablesAdapter
import video.joinbits.fragment.FeedShowGraphQL
import video.joinbits.selections.UpcomingShowsQuerySelections

/**
 * Only first is required, matching Int! in the document. Fields left as Optional.Absent are
 * omitted from the variables, while Optional.Present(null) sends an explicit null. categoryIDs and
 * filterByLanguage feed the server arguments categoryIds and filterByViewerFollowedLanguages.
 */
data class UpcomingShowsQuery(
  val first: Int,
  val after: Optional<String?> = Optional.Absent,
  val categoryIDs: Optional<List<String>?> = Optional.Absent,
  val filterByLanguage: Optional<Boolean?> = Optional.Absent,
  val filterByPremier: Optional<Boolean?> = Optional.Absent,
) : Query<UpcomingShowsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    UpcomingShowsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the data adapter so that it reads and writes the surrounding JSON object itself.
   */
  override fun adapter(): Adapter<Data> = UpcomingShowsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as the schema's Query type, so the selections resolve
    // from that root.
    return CompiledField.Builder(name = "data", type = video.joinbits.type.Query.type)
        .selections(UpcomingShowsQuerySelections.__root)
        .build()
  }

  data class Data(
    val upcomingShowsByStartDateAsc: UpcomingShowsByStartDateAsc,
  ) : Query.Data

  data class UpcomingShowsByStartDateAsc(
    val edges: List<Edge>,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val cursor: String,
    val node: Node,
  )

  /**
   * __typename is selected with the FeedShowGraphQL fragment, which applies to Show, and the
   * fragment's fields are held in feedShowGraphQL.
   */
  data class Node(
    val __typename: String,
    val feedShowGraphQL: FeedShowGraphQL,
  )

  /**
   * endCursor is nullable, so it can be absent, for example when no edges are returned.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "22f6541766a1a67d629474282a0c85f78a0d9427cc16c3f2700c74a0343ecd38"

    const val OPERATION_NAME: String = "UpcomingShows"

    /**
     * A getter rebuilds the string on each call. The ${'$'} escapes yield literal GraphQL variable
     * signs. FeedUserGraphQL and AvatarCosmetics are appended because FeedShowGraphQL spreads them
     * on seller.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query UpcomingShows(${'$'}first: Int!, ${'$'}after: String, ${'$'}categoryIDs: [ID!], ${'$'}filterByLanguage: Boolean, ${'$'}filterByPremier: Boolean) { upcomingShowsByStartDateAsc(first: ${'$'}first, after: ${'$'}after, categoryIds: ${'$'}categoryIDs, filterByViewerFollowedLanguages: ${'$'}filterByLanguage, filterPremierShows: ${'$'}filterByPremier) { edges { cursor node { __typename ...FeedShowGraphQL } } pageInfo { hasNextPage endCursor } } }  fragment FeedUserGraphQL on User { username avatarWebPUrl(options: { width: 155 } ) }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment FeedShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) isBroadcasting isPremier isFeatured startAt seller { __typename ...FeedUserGraphQL ...AvatarCosmetics } presentUsers(first: 0) { totalCount } category { id name colorAccent parentCategory { id primaryColor secondaryColor shapeUrl } } }"
  }
}

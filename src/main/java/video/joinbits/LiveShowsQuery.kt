/*
 * Defines the LiveShows GraphQL query for the Apollo client. The class holds three optional
 * variables, which serializeVariables passes to the variables adapter. adapter() returns the
 * response adapter that parses the reply into Data, a list of broadcasting shows that each carry
 * the FeedShowGraphQL fragment. id, document and name return constants from the companion object.
 * rootField ties the selection tree to the schema's Query type under the "data" key.
 */
package video.joinbits

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.adapter.LiveShowsQuery_ResponseAdapter
import video.joinbits.adapter.LiveShowsQuery_VariablesAdapter
import video.joinbits.fragment.FeedShowGraphQL
import video.joinbits.selections.LiveShowsQuerySelections

/**
 * Each variable defaults to Optional.Absent, meaning "not supplied", which Apollo keeps distinct
 * from Optional.Present(null). All three arguments in the document are nullable, so any
 * combination of set and unset variables is valid.
 */
data class LiveShowsQuery(
  val categoryIDs: Optional<List<String>?> = Optional.Absent,
  val filterByLanguage: Optional<Boolean?> = Optional.Absent,
  val filterByPremier: Optional<Boolean?> = Optional.Absent,
) : Query<LiveShowsQuery.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * In OPERATION_DOCUMENT, ${'$'} is Kotlin's escape for a literal dollar sign. It lets
   * $categoryIDs and the other variables reach the server as text instead of being read as string
   * templates.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance is handed to the variables adapter, so these three properties are the
    // only source of variable values.
    LiveShowsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Returns the adapter that turns the response's data object into Data.
   */
  override fun adapter(): Adapter<Data> = LiveShowsQuery_ResponseAdapter.Data.obj(false)

  /**
   * Builds the root field named "data" with the schema's Query type. It attaches the selection
   * tree so the response can be walked field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
  .selections(LiveShowsQuerySelections.__root)
  .build()

  data class Data(
    val allBroadcastingShows: List<AllBroadcastingShow>,
  ) : Query.Data

  /**
   * __typename is kept alongside the fragment because the fragment spread in the document applies
   * to the concrete Show type. feedShowGraphQL holds that fragment's fields.
   */
  data class AllBroadcastingShow(
    val __typename: String,
    val feedShowGraphQL: FeedShowGraphQL,
  )

  companion object {
    /**
     * Returned by id() to identify this exact document.
     */
    const val OPERATION_ID: String =
        "bf7e906ed0bf06d3a01893b47e9888e53eab98d7d28bcdea9f224d741281a594"

    /**
     * query LiveShows($categoryIDs: [ID!], $filterByLanguage: Boolean, $filterByPremier: Boolean) {
     *   allBroadcastingShows(categoryIds: $categoryIDs, filterByViewerFollowedLanguages:
     * $filterByLanguage, filterPremierShows: $filterByPremier) {
     *     __typename
     *     ...FeedShowGraphQL
     *   }
     * }
     * fragment FeedUserGraphQL on User {
     *   username
     *   avatarWebPUrl(options: {width:155})
     * }
     *
     * fragment AvatarCosmetics on User {
     *   cosmetics {
     *     avatarFrame {
     *       webPUrl
     *       primaryColor
     *       secondaryColor
     *     }
     *   }
     * }
     *
     * fragment FeedShowGraphQL on Show {
     *   id
     *   name
     *   thumbnailWebPUrl(options: {width:800})
     *   isBroadcasting
     *   isPremier
     *   isFeatured
     *   startAt
     *   seller {
     *     __typename
     *     ...FeedUserGraphQL
     *     ...AvatarCosmetics
     *   }
     *   presentUsers(first: 0) { totalCount }
     *   category {
     *     id
     *     name
     *     colorAccent
     *     parentCategory {
     *       id
     *       primaryColor
     *       secondaryColor
     *       shapeUrl
     *     }
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "query LiveShows(${'$'}categoryIDs: [ID!], ${'$'}filterByLanguage: Boolean, ${'$'}filterByPremier: Boolean) { allBroadcastingShows(categoryIds: ${'$'}categoryIDs, filterByViewerFollowedLanguages: ${'$'}filterByLanguage, filterPremierShows: ${'$'}filterByPremier) { __typename ...FeedShowGraphQL } }  fragment FeedUserGraphQL on User { username avatarWebPUrl(options: { width: 155 } ) }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment FeedShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) isBroadcasting isPremier isFeatured startAt seller { __typename ...FeedUserGraphQL ...AvatarCosmetics } presentUsers(first: 0) { totalCount } category { id name colorAccent parentCategory { id primaryColor secondaryColor shapeUrl } } }"

    /**
     * Returned by name() and must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "LiveShows"
  }
}

package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.SearchShowsQuery_ResponseAdapter
import video.joinbits.adapter.SearchShowsQuery_VariablesAdapter
import video.joinbits.fragment.FeedShowGraphQL
import video.joinbits.selections.SearchShowsQuerySelections

public data class SearchShowsQuery(
  public val first: Int,
  public val textToSearch: String,
) : Query<SearchShowsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Both variables are non-null in the document (Int!, String!), matching the non-nullable
   * properties.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchShowsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchShowsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    // This selection tree must mirror OPERATION_DOCUMENT, because it drives normalized cache reads
    // and writes.
    return CompiledField.Builder(
      name = "data",
      type = video.joinbits.type.Query.type
    )
      .selections(selections = SearchShowsQuerySelections.__root)
      .build()
  }

  public data class Data(
    public val searchShows: SearchShows,
  ) : Query.Data

  public data class Edge(
    public val node: Node,
  )

  public data class Node(
    public val __typename: String,
    public val feedShowGraphQL: FeedShowGraphQL,
  )

  public data class SearchShows(
    public val totalCount: Int,
    public val edges: List<Edge>,
  )

  public companion object {
    /**
     * Identifies this exact document text for persisted queries, so it must be regenerated
     * whenever OPERATION_DOCUMENT changes.
     */
    public const val OPERATION_ID: String =
        "542755bfbbdb3844fc9f2da02fbdc55a7074037cd9b8366dd06e8801e75a5938"

    public const val OPERATION_NAME: String = "SearchShows"

    /**
     * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The fragments are appended so the query is one self-contained document.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SearchShows(${'$'}first: Int!, ${'$'}textToSearch: String!) { searchShows(first: ${'$'}first, textToSearch: ${'$'}textToSearch) { totalCount edges { node { __typename ...FeedShowGraphQL } } } }  fragment FeedUserGraphQL on User { username avatarWebPUrl(options: { width: 155 } ) }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment FeedShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) isBroadcasting isPremier isFeatured startAt seller { __typename ...FeedUserGraphQL ...AvatarCosmetics } presentUsers(first: 0) { totalCount } category { id name colorAccent parentCategory { id primaryColor secondaryColor shapeUrl } } }"
  }
}

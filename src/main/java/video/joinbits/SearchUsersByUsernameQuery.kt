/*
 * Describes one GraphQL query that searches sellers by username and declares the typed shape of
 * its response. It takes a page size and a username. Apollo calls id, document and name to
 * identify the operation, and serializeVariables to write first and username as JSON. It calls
 * adapter to parse the reply into Data, whose searchSellersByUsername holds a total count and a
 * list of edges, each wrapping a Node. rootField ties the response to the generated selection tree
 * under the Query type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.SearchUsersByUsernameQuery_ResponseAdapter
import video.joinbits.adapter.SearchUsersByUsernameQuery_VariablesAdapter
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.selections.SearchUsersByUsernameQuerySelections

public data class SearchUsersByUsernameQuery(
  public val first: Int,
  public val username: String,
) : Query<SearchUsersByUsernameQuery.Data> {
  /**
   * Data object for GraphQL
   * type: Query
   */
  public data class Data(
    public val searchSellersByUsername: SearchSellersByUsername,
  ) : Query.Data

  public data class SearchSellersByUsername(
    /**
     * type: Int
     */
    public val totalCount: Int,
    public val edges: List<Edge>,
  )

  public data class Edge(
    public val node: Node,
  )

  /**
   * Each node carries the user's own fields plus the AvatarCosmetics fragment data; avatarWebPUrl
   * is the only nullable field, so callers must handle a missing avatar.
   */
  public data class Node(
    /**
     * type: String
     */
    public val __typename: String,
    public val id: String,
    public val username: String,
    public val avatarWebPUrl: String?,
    public val isInfluencer: Boolean,
    public val isSeller: Boolean,
    public val avatarCosmetics: AvatarCosmetics,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1fc60e6c2a76379a5f0d8fdce8f160221313d1c7896792bdffece5c8550d82a7"

    public const val OPERATION_NAME: String = "SearchUsersByUsername"

    /**
     * The AvatarCosmetics fragment definition follows the query so the spread inside node
     * resolves, and the avatar URL is requested at width 155; a field added here must also be
     * added to the response adapter and the selections.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SearchUsersByUsername(\$first: Int!, \$username: String!) { searchSellersByUsername(first: \$first, username: \$username) { totalCount edges { node { __typename id username avatarWebPUrl(options: { width: 155 } ) isInfluencer isSeller ...AvatarCosmetics } } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchUsersByUsernameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchUsersByUsernameQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(SearchUsersByUsernameQuerySelections.__root).build()
}

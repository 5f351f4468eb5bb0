/*
 * Describes the GetUserShows GraphQL query for the Apollo Kotlin runtime, which fetches one user's
 * past and current shows. The constructor values are written out as the $userID and $first
 * variables by the variables adapter, and document(), name() and id() supply the query text, name
 * and ID. The response adapter parses the reply into Data, which nests node, then onUser, then a
 * list of edges, each ending in a Node1 carrying the FeedShowGraphQL fragment fields. rootField()
 * gives the selection tree starting at the schema's Query type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetUserShowsQuery_ResponseAdapter
import video.joinbits.adapter.GetUserShowsQuery_VariablesAdapter
import video.joinbits.fragment.FeedShowGraphQL
import video.joinbits.selections.GetUserShowsQuerySelections

/**
 * userID binds to $userID (ID!) in node(id:), and first binds to $first in
 * pastAndCurrentShowsByStartDateDesc(first:); for example, first = 10 asks for at most ten edges.
 */
public data class GetUserShowsQuery(
  public val userID: String,
  public val first: Int,
) : Query<GetUserShowsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    GetUserShowsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetUserShowsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
      .selections(GetUserShowsQuerySelections.__root)
      .build()

  public data class Data(
    public val node: Node,
  ) : Query.Data

  public data class Node(
    public val __typename: String,
    public val onUser: OnUser?,
  )

  public data class OnUser(
    public val pastAndCurrentShowsByStartDateDesc: PastAndCurrentShowsByStartDateDesc,
  )

  public data class PastAndCurrentShowsByStartDateDesc(
    public val edges: List<Edge>,
  )

  public data class Edge(
    public val node: Node1,
  )

  /**
   * Each show node carries its __typename plus the FeedShowGraphQL fields, whose seller also pulls
   * in the FeedUserGraphQL and AvatarCosmetics fragments.
   */
  public data class Node1(
    public val __typename: String,
    public val feedShowGraphQL: FeedShowGraphQL,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "754324b0d5ff87468c060807ef618792e6d143083fbf2eb9a476bc89f96b7bd1"

    /**
     * The getter writes ${'$'} so the text holds literal dollar-sign variable names;
     * presentUsers(first: 0) fetches no users and only their totalCount.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetUserShows(${'$'}userID: ID!, ${'$'}first: Int!) { node(id: ${'$'}userID) { __typename ... on User { pastAndCurrentShowsByStartDateDesc(first: ${'$'}first) { edges { node { __typename ...FeedShowGraphQL } } } } } }  fragment FeedUserGraphQL on User { username avatarWebPUrl(options: { width: 155 } ) }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment FeedShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) isBroadcasting isPremier isFeatured startAt seller { __typename ...FeedUserGraphQL ...AvatarCosmetics } presentUsers(first: 0) { totalCount } category { id name colorAccent parentCategory { id primaryColor secondaryColor shapeUrl } } }"

    public const val OPERATION_NAME: String = "GetUserShows"
  }
}

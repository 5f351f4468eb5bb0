/*
 * Defines a GraphQL query for one page of a personalized show feed. The data class carries the
 * page size, an optional cursor and a refresh flag, and serializeVariables passes them to the
 * variables adapter. The response adapter parses the reply into the nested Data,
 * PersonnalizedShowFeed, PageInfo, Edge and Node classes. id(), name() and document() return the
 * companion constants, and rootField() binds the response to the compiled selection tree.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.GetPersonalizedShowsQuery_ResponseAdapter
import video.joinbits.adapter.GetPersonalizedShowsQuery_VariablesAdapter
import video.joinbits.fragment.FeedShowGraphQL
import video.joinbits.selections.GetPersonalizedShowsQuerySelections

data class GetPersonalizedShowsQuery(
  val first: Int,
  val after: Optional<String?> = Optional.Absent,
  val refresh: Boolean,
) : Query<GetPersonalizedShowsQuery.Data> {
  data class Data(
    val personnalizedShowFeed: PersonnalizedShowFeed,
  ) : Query.Data

  data class PersonnalizedShowFeed(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
  )

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * Each node keeps its __typename alongside the FeedShowGraphQL fragment fields read from the
   * same JSON object.
   */
  data class Node(
    val __typename: String,
    val feedShowGraphQL: FeedShowGraphQL,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPersonalizedShowsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPersonalizedShowsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = video.joinbits.type.Query.type
  )
  .selections(GetPersonalizedShowsQuerySelections.__root)
  .build()

  companion object {

    const val OPERATION_ID: String =
        "4b7080694ec30550f2ea2f2fc421d49b30c2193f977b80ef6d089d93c53d4774"

    const val OPERATION_NAME: String = "GetPersonalizedShows"

    // Both FeedUserGraphQL and AvatarCosmetics are spread on seller inside FeedShowGraphQL, so all
    // three fragment definitions must be sent. The presentUsers(first: 0) field asks for
    // totalCount with no user entries.
    val OPERATION_DOCUMENT: String
      get() = "query GetPersonalizedShows(\$first: Int!, \$after: String, \$refresh: Boolean!) { personnalizedShowFeed(first: \$first, after: \$after, refresh: \$refresh) { pageInfo { endCursor hasNextPage } edges { node { __typename ...FeedShowGraphQL } } } }  fragment FeedUserGraphQL on User { username avatarWebPUrl(options: { width: 155 } ) }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment FeedShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) isBroadcasting isPremier isFeatured startAt seller { __typename ...FeedUserGraphQL ...AvatarCosmetics } presentUsers(first: 0) { totalCount } category { id name colorAccent parentCategory { id primaryColor secondaryColor shapeUrl } } }"
  }
}

/*
 * Describes a GraphQL query that fetches topCategoriesOrderedByPosition and passes one Int
 * variable. The caller's first value goes out through the variables adapter. The reply is decoded
 * into Data, then edges, each holding a Node whose category fields sit in the CategoryGraphQL
 * fragment.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.fragment.CategoryGraphQL
import video.joinbits.adapter.GetTopCategoriesQuery_ResponseAdapter
import video.joinbits.adapter.GetTopCategoriesQuery_VariablesAdapter
import video.joinbits.selections.GetTopCategoriesQuerySelections

/**
 * As a data class, two queries with the same first are equal and share a hash.
 */
data class GetTopCategoriesQuery(
  val first: Int,
) : Query<GetTopCategoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole object to the variables adapter, which fills the $first variable that the
   * document declares as a non-null Int.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTopCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetTopCategoriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(GetTopCategoriesQuerySelections.__root).build()

  data class Data(
    val topCategoriesOrderedByPosition: TopCategoriesOrderedByPosition,
  ) : Query.Data

  data class TopCategoriesOrderedByPosition(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * Keeps the concrete __typename beside the fragment data; both are non-null, so each edge's node
   * carries the fields the fragment selects.
   */
  data class Node(
    val __typename: String,
    val categoryGraphQL: CategoryGraphQL,
  )

  companion object {
    const val OPERATION_ID: String =
        "938043e16f2e3de47827181849dab85608a0faa847a0d131335d613c22edc330"

    /**
     * ${'$'} emits a literal dollar sign, so the sent text reads $first; the fragment definition
     * follows the query in the same string.
     */
    val OPERATION_DOCUMENT: String =
        "query GetTopCategories(${'$'}first: Int!) { topCategoriesOrderedByPosition(first: ${'$'}first) { edges { node { __typename ...CategoryGraphQL } } } }  fragment CategoryGraphQL on Category { id name coverUrl isNew isFollowing }"

    const val OPERATION_NAME: String = "GetTopCategories"
  }
}

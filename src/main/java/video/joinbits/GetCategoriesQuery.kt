/*
 * Describes a paged GraphQL query for categories in position order. It carries the variables
 * `first` and optional `after`, writes them through the variables adapter, and reads the reply
 * through the response adapter into `Data`. The reply holds `categoriesOrderedByPosition`, with
 * its `edges` and a `totalCount`. Each `Edge` pairs a `Node` with its `cursor`.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.GetCategoriesQuery_ResponseAdapter
import video.joinbits.adapter.GetCategoriesQuery_VariablesAdapter
import video.joinbits.fragment.CategoryGraphQL
import video.joinbits.selections.GetCategoriesQuerySelections

data class GetCategoriesQuery(
    val first: Int,
    val after: Optional<String?> = Optional.Absent,
) : Query<GetCategoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetCategoriesQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field from the generated selections so that the response shape matches the
   * requested fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
    .selections(GetCategoriesQuerySelections.__root)
    .build()

  data class Data(
    val categoriesOrderedByPosition: CategoriesOrderedByPosition,
  ) : Query.Data

  data class Edge(
    val node: Node,
    val cursor: String,
  )

  /**
   * The `CategoryGraphQL` fragment fields are grouped in their own object beside `__typename`.
   */
  data class Node(
    val __typename: String,
    val categoryGraphQL: CategoryGraphQL,
  )

  data class CategoriesOrderedByPosition(
    val edges: List<Edge>,
    val totalCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "7dcac95242a3f0b4c2adbd9293397e68e1dc510760c18145e23de002ecba66fe"

    const val OPERATION_NAME: String = "GetCategories"

    /**
     * The fragment definition follows the operation so that the `...CategoryGraphQL` spread can be
     * resolved.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCategories(${'$'}first: Int!, ${'$'}after: String) { categoriesOrderedByPosition(first: ${'$'}first, after: ${'$'}after) { edges { node { __typename ...CategoryGraphQL } cursor } totalCount } }  fragment CategoryGraphQL on Category { id name coverUrl isNew isFollowing }"
  }
}

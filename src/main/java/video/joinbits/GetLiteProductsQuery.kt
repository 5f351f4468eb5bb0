/*
 * Defines the GetLiteProducts GraphQL query for the Apollo Kotlin runtime. The runtime builds the
 * request from id, name and document, writes showID through serializeVariables, then parses the
 * JSON reply with adapter into Data, Node, OnShow, AllProduct and Country. rootField describes the
 * same selection tree, starting at the data root. The document selects allProducts and country
 * only inside "... on Show", so Node.onShow is nullable.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetLiteProductsQuery_ResponseAdapter
import video.joinbits.adapter.GetLiteProductsQuery_VariablesAdapter
import video.joinbits.fragment.LiteProduct
import video.joinbits.selections.GetLiteProductsQuerySelections

data class GetLiteProductsQuery(
  val showID: String,
) : Query<GetLiteProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The adapter receives the whole query object so it can write showID as the $showID variable.
    GetLiteProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetLiteProductsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(GetLiteProductsQuerySelections.__root).build()

  data class Data(
    val node: Node,
  ) : Query.Data

  /**
   * __typename is the concrete type that node(id:) returned; onShow carries the fields that exist
   * only on Show.
   */
  data class Node(
    val __typename: String,
    val onShow: OnShow?,
  )

  data class OnShow(
    val allProducts: List<AllProduct>,
    val country: Country,
  )

  /**
   * Product fields stay in the nested LiteProduct fragment object rather than being copied into
   * this class.
   */
  data class AllProduct(
    val __typename: String,
    val liteProduct: LiteProduct,
  )

  data class Country(
    val iso2Code: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "68146ec69e4787044c6b1314331171a7e16fcd28640bbde299f01207b79d3c6b"

    const val OPERATION_NAME: String = "GetLiteProducts"

    /**
     * ${'$'} puts a literal dollar sign into the string, so $showID remains a GraphQL variable
     * instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetLiteProducts(${'$'}showID: ID!) { node(id: ${'$'}showID) { __typename ... on Show { allProducts { __typename ...LiteProduct } country { iso2Code } } } }  fragment LiteProduct on Product { id startingAmount currency type soldPrice images { webPUrl(options: { width: 600 } ) } isFollowing }"
  }
}

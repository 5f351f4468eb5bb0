/*
 * Describes one GraphQL query that loads, for the node whose id is userId, that user's shops with
 * their category, country and a page of products. The variables adapter writes userId and after as
 * JSON, and the response adapter returned by adapter() reads the reply into the nested data
 * classes, starting at Data. rootField binds the generated selections to the schema's Query type.
 * The nesting of the classes follows the selection set in OPERATION_DOCUMENT.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.GetSellerShopsQuery_ResponseAdapter
import video.joinbits.adapter.GetSellerShopsQuery_VariablesAdapter
import video.joinbits.selections.GetSellerShopsQuerySelections
import video.joinbits.type.Currency
import video.joinbits.type.ProductStatusInAuction

data class GetSellerShopsQuery(
  val userId: String,
  val after: Optional<String?> = Optional.Absent,
) : Query<GetSellerShopsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetSellerShopsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter so it reads the JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = GetSellerShopsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = video.joinbits.type.Query.type
  ).selections(GetSellerShopsQuerySelections.__root).build()

  data class Data(
    val node: Node
  ) : Query.Data

  /**
   * onUser is null when the node's __typename is not User, because the fields under it come from
   * the "... on User" fragment.
   */
  data class Node(
    val __typename: String,
    val onUser: OnUser?
  )

  data class OnUser(
    val shops: Shops
  )

  data class Shops(
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node1
  )

  data class Node1(
    val id: String,
    val category: Category,
    val country: Country,
    val products: Products
  )

  data class Category(
    val id: String,
    val name: String,
    val coverUrl: String?,
    val colorAccent: String?,
    val parentCategory: ParentCategory
  )

  data class ParentCategory(
    val id: String,
    val name: String,
    val primaryColor: String,
    val secondaryColor: String,
    val shapeUrl: String
  )

  data class Country(
    val iso2Code: String
  )

  data class Products(
    val edges: List<Edge1>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  data class Edge1(
    val cursor: String,
    val node: Node2
  )

  data class Node2(
    val id: String,
    val name: String,
    val description: String?,
    val status: ProductStatusInAuction,
    val startingAmount: Int,
    val availableQuantity: Int,
    val images: List<Image>,
    val currency: Currency
  )

  /**
   * Pass endCursor as after on the next call while hasNextPage is true.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
  )

  data class Image(
    val webPUrl: String
  )

  companion object {
    const val OPERATION_ID: String =
        "9faf1af8c63382da247ae6a8383f078d521ceb285409c21ba30dd26a21e2ab99"

    /**
     * The same after cursor is applied to the products field of every shop, and both shops and
     * products ask for at most 1000 items each.
     */
    val OPERATION_DOCUMENT: String = "query GetSellerShops(\$userId: ID!, \$after: String) { node(id: \$userId) { __typename ... on User { shops(first: 1000) { edges { node { id category { id name coverUrl colorAccent parentCategory { id name primaryColor secondaryColor shapeUrl } } country { iso2Code } products(first: 1000, after: \$after) { edges { cursor node { id name description status startingAmount availableQuantity images { webPUrl } currency } } pageInfo { hasNextPage endCursor } totalCount } } } } } } }"

    const val OPERATION_NAME: String = "GetSellerShops"
  }
}

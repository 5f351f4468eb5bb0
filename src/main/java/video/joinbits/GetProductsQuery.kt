/*
 * Defines a GraphQL query that looks up one node by showID and, when that node is a Show, reads
 * its products and its country's ISO code. Apollo writes showID through serializeVariables, and
 * the adapter from adapter() turns the JSON reply into nested Data, Node, OnShow, Country and
 * AllProduct values. rootField() ties that same shape to the compiled selections under the Query
 * type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetProductsQuery_ResponseAdapter
import video.joinbits.adapter.GetProductsQuery_VariablesAdapter
import video.joinbits.fragment.ShowProductGraphQL
import video.joinbits.selections.GetProductsQuerySelections

data class GetProductsQuery(
  val showID: String
) : Query<GetProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(
    selections = GetProductsQuerySelections.__root
  ).build()

  override fun adapter(): Adapter<Data> = GetProductsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit
      = GetProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val node: Node
  ) : Query.Data

  /**
   * onShow is filled only when __typename is Show, because its fields come from the inline
   * fragment "... on Show"; for any other node type it is null.
   */
  data class Node(
    val __typename: String,
    val onShow: OnShow?
  )

  data class OnShow(
    val allProducts: List<AllProduct>,
    val country: Country
  )

  data class Country(
    val iso2Code: String
  )

  /**
   * Product fields are not copied into this class; they sit in the ShowProductGraphQL fragment
   * value, which in turn nests the ShowBuyer fields for the buyer.
   */
  data class AllProduct(
    val __typename: String,
    val showProductGraphQL: ShowProductGraphQL
  )

  companion object {
    const val OPERATION_ID: String =
        "fb45c23d2a4e59c81484fbc23f250773c48de61f542aa59fc97d35705031dbf3"

    /**
     * The text appends the ShowBuyer and ShowProductGraphQL fragment definitions after the query,
     * because the query and the product fragment spread them and each spread fragment must be
     * defined in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetProducts(\$showID: ID!) { node(id: \$showID) { __typename ... on Show { allProducts { __typename ...ShowProductGraphQL } country { iso2Code } } } }  fragment ShowBuyer on User { id username avatarWebPUrl(options: { width: 155 } ) isViewer }  fragment ShowProductGraphQL on Product { id name description availableQuantity currency startingAmount status buyer { __typename ...ShowBuyer } type soldPrice estimatedShippingAmountEuroCentsForViewer images { webPUrl(options: { width: 1200 } ) } isFollowing isPreBidEnabled { reason reasonCode result } preBidsInfo { preBidsCount viewerPreBidAmount { amount currency } } }"

    const val OPERATION_NAME: String = "GetProducts"
  }
}

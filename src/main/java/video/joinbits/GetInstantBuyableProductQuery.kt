/*
 * Defines a GraphQL query that looks up one node by id and, if the node is a Product, reads its
 * name, auction status, shipping estimate, currency, starting amount and seller details. The
 * Apollo runtime sends OPERATION_DOCUMENT, with its name and id, and calls serializeVariables to
 * write nodeId. It then parses the reply through adapter() into a Data, Node, OnProduct, Seller,
 * SellerConfig and Country tree whose shape mirrors the query text. rootField() gives the same
 * selection set, rooted at the schema's Query type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetInstantBuyableProductQuery_ResponseAdapter
import video.joinbits.adapter.GetInstantBuyableProductQuery_VariablesAdapter
import video.joinbits.selections.GetInstantBuyableProductQuerySelections
import video.joinbits.type.Currency
import video.joinbits.type.ProductStatusInAuction

/**
 * nodeId is the only variable, and as a data class two queries with the same nodeId compare equal.
 */
data class GetInstantBuyableProductQuery(
  val nodeId: String,
) : Query<GetInstantBuyableProductQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetInstantBuyableProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): Adapter<Data> =
      GetInstantBuyableProductQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      video.joinbits.type.Query.type).selections(GetInstantBuyableProductQuerySelections.__root).build()

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public data class Data(
    val node: Node,
  ) : Query.Data

  public data class Node(
    public val __typename: String,
    public val id: String,
    public val onProduct: OnProduct?,
  )

  public data class OnProduct(
    public val name: String,
    public val status: ProductStatusInAuction,
    public val estimatedShippingAmountEuroCentsForViewer: Int,
    public val currency: Currency,
    public val startingAmount: Int,
    public val seller: Seller,
  )

  public data class Seller(
    public val sellerConfig: SellerConfig?,
    public val isProfessionalSeller: Boolean,
  )

  public data class SellerConfig(
    public val country: Country,
  )

  public data class Country(
    public val iso2Code: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "de9cae81f19a49d702f3aa1b4147f90a1fff2ef799898f9572f8d6a74021297c"

    public const val OPERATION_NAME: String = "GetInstantBuyableProduct"

    /**
     * ${'$'} puts a literal dollar sign in the string so Kotlin does not read $nodeId as a
     * template, and the fields listed here must stay in step with the data classes above.
     */
    public val OPERATION_DOCUMENT: String =
      "query GetInstantBuyableProduct(${'$'}nodeId: ID!) { node(id: ${'$'}nodeId) { __typename id ... on Product { name status estimatedShippingAmountEuroCentsForViewer currency startingAmount seller { sellerConfig { country { iso2Code } } isProfessionalSeller } } } }"
  }
}

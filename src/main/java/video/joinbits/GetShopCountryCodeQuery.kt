/*
 * Builds a GraphQL query that fetches a node by the shopId variable and, when that node is a Shop,
 * reads its country's iso2Code. Apollo writes shopId through serializeVariables, sends the
 * operation text from document(), and parses the reply with adapter() into the nested Data, Node,
 * OnShop and Country classes.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetShopCountryCodeQuery_ResponseAdapter
import video.joinbits.adapter.GetShopCountryCodeQuery_VariablesAdapter
import video.joinbits.selections.GetShopCountryCodeQuerySelections

public data class GetShopCountryCodeQuery(
  public val shopId: String,
) : Query<GetShopCountryCodeQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter receives this instance so it can read shopId and write it under the
    // writer.
    GetShopCountryCodeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetShopCountryCodeQuery_ResponseAdapter.Data.obj()

  /**
   * Root field "data" of the Query type, whose selections list the fields the response contains.
   */
  public override fun rootField(): CompiledField = 
      CompiledField.Builder(name = "data", type = video.joinbits.type.Query.type
      ).
    
    selections(GetShopCountryCodeQuerySelections.__root).
    
    
      build()

  public data class Data(
    public val node: Node,
  ) : Query.Data

  /**
   * onShop stays null when __typename is not Shop, because country is selected only inside the
   * "... on Shop" fragment.
   */
  public data class Node(
    public val __typename: String,
    public val onShop: OnShop?,
  )

  public data class OnShop(
    public val country: Country,
  )

  public data class Country(
    public val iso2Code: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "ff257e17311e953abebe0ce0636d5041519c73eb4125fa4f525428633bb7fd14"

    public const val OPERATION_NAME: String = "GetShopCountryCode"

    /**
     * The backslashes stop Kotlin string templating, so "$shopId" reaches the server as a GraphQL
     * variable.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetShopCountryCode(\$shopId: ID!) { node(id: \$shopId) { __typename ... on Shop { country { iso2Code } } } }"
  }
}

/*
 * Builds a GraphQL query that fetches a node by the showID variable and, when that node is a Show,
 * reads its country's iso2Code. serializeVariables writes showID, document() supplies the
 * operation text, and adapter() parses the reply into the nested Data, Node, OnShow and Country
 * classes.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetShowCountryDataQuery_ResponseAdapter
import video.joinbits.adapter.GetShowCountryDataQuery_VariablesAdapter
import video.joinbits.selections.GetShowCountryDataQuerySelections

public data class GetShowCountryDataQuery(
  public val showID: String,
) : Query<GetShowCountryDataQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads showID from this instance when writing the request variables.
    GetShowCountryDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the response as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = GetShowCountryDataQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = 
      CompiledField.Builder(name = "data", type = video.joinbits.type.Query.type
      ).
    
    selections(GetShowCountryDataQuerySelections.__root).
    
    
      build()

  public data class Data(
    public val node: Node,
  ) : Query.Data

  /**
   * onShow is null for any node whose __typename is not Show, since country is requested only
   * inside the "... on Show" fragment.
   */
  public data class Node(
    public val __typename: String,
    public val onShow: OnShow?,
  )

  public data class OnShow(
    public val country: Country,
  )

  public data class Country(
    public val iso2Code: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "7511e7cc6b3becbede36a45925d3659de586ea8b28077d91fa4b802ac983d39b"

    public const val OPERATION_NAME: String = "GetShowCountryData"

    /**
     * Escaped "$" keeps "$showID" as GraphQL variable text rather than a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetShowCountryData(\$showID: ID!) { node(id: \$showID) { __typename ... on Show { country { iso2Code } } } }"
  }
}

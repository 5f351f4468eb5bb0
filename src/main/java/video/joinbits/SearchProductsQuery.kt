/*
 * Defines a GraphQL query that searches products by text and returns at most first results, with
 * everything an Apollo client needs to run it. The two constructor values are written as variables
 * by serializeVariables and the document text is sent. adapter() then parses the reply into nested
 * Data, SearchProducts, Edge and Node classes that follow the document's selection set level by
 * level.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import org.joda.time.DateTime

import video.joinbits.adapter.SearchProductsQuery_ResponseAdapter
import video.joinbits.adapter.SearchProductsQuery_VariablesAdapter
import video.joinbits.selections.SearchProductsQuerySelections
import video.joinbits.type.Currency
import video.joinbits.type.ProductType

data class SearchProductsQuery(

  val first: Int,

  val textToSearch: String

) : Query<SearchProductsQuery.Data> {

    data class Data (
      val searchProducts: SearchProducts
    ) : Query.Data

    /**
     * Holds the returned page in edges, each wrapping one Node, alongside the totalCount the
     * server reports.
     */
    data class SearchProducts (
      val totalCount: Int,
      val edges: List<Edge>
    )

    data class Edge (
      val node: Node
    )

    /**
     * Only show and shop are nullable here; every other property is a non-null Kotlin type.
     */
    data class Node (
      val id: String,
      val currency: Currency,
      val name: String,
      val startingAmount: Int,
      val type: ProductType,
      val images: List<Image>,
      val show: Show?,
      val shop: Shop?
    )

    data class Image (
      val webPUrl: String
    )

    /**
     * startAt is a Joda DateTime rather than a String, so reading it depends on a custom scalar
     * adapter supplied through customScalarAdapters.
     */
    data class Show (
      val isBroadcasting: Boolean,
      val startAt: DateTime
    )

    data class Shop (
      val id: String
    )

    companion object {
        const val OPERATION_ID: String = "5f267ba703c971e4b7bbaed806f1da55d75654e17daf2e3904090f1cd0f501a8"
        val OPERATION_DOCUMENT: String
            get() = "query SearchProducts(\$first: Int!, \$textToSearch: String!) { searchProducts(first: \$first, textToSearch: \$textToSearch) { totalCount edges { node { id currency name startingAmount type images { webPUrl } show { isBroadcasting startAt } shop { id } } } } }"
        const val OPERATION_NAME: String = "SearchProducts"
    }
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = SearchProductsQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = SearchProductsQuery_ResponseAdapter.Data.obj()

    /**
     * Gives the root field the name data and the schema's Query type, plus the generated
     * selections that describe which fields this operation reads.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Query.type
    ).selections(SearchProductsQuerySelections.__root).build()
}

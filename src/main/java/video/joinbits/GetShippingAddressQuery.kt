/*
 * Defines a GraphQL query with no variables that fetches the viewer's shipping addresses, each
 * with its resolved country. The client sends document() or id() with name(), then parses the
 * response through adapter() into Data, Viewer, ShippingAdress and ResolvedCountry. rootField()
 * describes the same selection tree starting at the schema's Query type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetShippingAddressQuery_ResponseAdapter
import video.joinbits.selections.GetShippingAddressQuerySelections

class GetShippingAddressQuery : Query<GetShippingAddressQuery.Data> {
    data class ShippingAdress(
        val id: String,
        val inputCity: String,
        val inputCountry: String,
        val inputLine1: String,
        val inputLine2: String?,
        val inputPostalCode: String,
        val name: String,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phoneNumber: String?,
        val resolvedCountry: ResolvedCountry
    )

    data class ResolvedCountry(
        val id: String,
        val iso2Code: String,
        val iso3Code: String,
        val name: String
    )

    /**
     * The list is marked deprecated, but the query still selects shippingAdresses, so this name
     * must keep matching the document text.
     */
    data class Viewer(
        @Deprecated(message = "Deprecated in favor of `shippingAddresses`")
        val shippingAdresses: List<ShippingAdress>
    )

    /**
     * viewer is nullable, so a response whose viewer is null gives Data(null).
     */
    data class Data(
        val viewer: Viewer?
    ) : Query.Data

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes nothing because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) { }

    override fun adapter(): Adapter<Data> = GetShippingAddressQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Query.type
    )
    .selections(
        selections = GetShippingAddressQuerySelections.__root,
    )
    .build()

    /**
     * The query holds no state, so any two instances of this class are equal and share one hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String = "0f0d5eca935b5a54cf9663f53e1df2f7ba3125394990111600280f12c1e44be4"

        // Its selection set lists the same fields, in the same order, as ShippingAdress and
        // ResolvedCountry.
        val OPERATION_DOCUMENT: String
            get() = "query GetShippingAddress { viewer { shippingAdresses { id inputCity inputCountry inputLine1 inputLine2 inputPostalCode name firstName lastName email phoneNumber resolvedCountry { id iso2Code iso3Code name } } } }"

        const val OPERATION_NAME: String = "GetShippingAddress"
    }
}

/*
 * Maps the add-shipping-address mutation result between JSON and three nested Kotlin types, with
 * one adapter per level. Data holds addShippingAddressV2, which holds shippingAddress, which holds
 * only an id string. Reading descends through the levels, with each adapter passing its field's
 * object to the next one wrapped in obj(), and writing follows the same path in the same order.
 * Every level keeps its own RESPONSE_NAMES list, so index 0 means that level's one field and no
 * name list is shared between the adapters.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.AddShippingAddressMutation

object AddShippingAddressMutation_ResponseAdapter {
    object Data : Adapter<AddShippingAddressMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddShippingAddressMutation.Data {
            var addShippingAddressV2: AddShippingAddressMutation.AddShippingAddressV2? = null
            // For {"addShippingAddressV2": {"shippingAddress": {"id": "a1"}}} this loop matches
            // index 0 once, the nested calls fill the id, and the next selectName result ends the
            // loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> addShippingAddressV2 = AddShippingAddressV2.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // !! turns an absent addShippingAddressV2 into an exception, so callers never receive
            // a Data with a null child.
            return AddShippingAddressMutation.Data(
                    addShippingAddressV2 = addShippingAddressV2!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddShippingAddressMutation.Data) {
            writer.name("addShippingAddressV2")
            AddShippingAddressV2.obj().toJson(writer, customScalarAdapters, value.addShippingAddressV2)
        }

        val RESPONSE_NAMES = listOf("addShippingAddressV2")
    }

    object AddShippingAddressV2 : Adapter<AddShippingAddressMutation.AddShippingAddressV2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddShippingAddressMutation.AddShippingAddressV2 {
            var shippingAddress: AddShippingAddressMutation.ShippingAddress? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> shippingAddress = ShippingAddress.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddShippingAddressMutation.AddShippingAddressV2(
                    shippingAddress = shippingAddress!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddShippingAddressMutation.AddShippingAddressV2) {
            writer.name("shippingAddress")
            // obj() supplies the object braces around the nested fields, so
            // ShippingAddress.toJson writes just a name and a value.
            ShippingAddress.obj().toJson(writer, customScalarAdapters, value.shippingAddress)
        }

        val RESPONSE_NAMES = listOf("shippingAddress")
    }

    object ShippingAddress : Adapter<AddShippingAddressMutation.ShippingAddress> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddShippingAddressMutation.ShippingAddress {
            var id: String? = null
            // Only id is selected. Any result other than 0 breaks out of the loop, and a repeated
            // id key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddShippingAddressMutation.ShippingAddress(
                    id = id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddShippingAddressMutation.ShippingAddress) {
            // Writes the name before the value because JsonWriter expects a name for each member
            // inside an object.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES = listOf("id")
    }
}

/*
 * Serializes the AddShippingAddressMutation variables, a single data input, and never deserializes
 * them.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.AddShippingAddressMutation
import video.joinbits.type.adapter.AddShippingAddressV2Input_InputAdapter

object AddShippingAddressMutation_VariablesAdapter : Adapter<AddShippingAddressMutation> {
  /**
   * Throws IllegalStateException on every call, since variables are never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddShippingAddressMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddShippingAddressMutation,
  ) {
    // The key must equal the variable name in the operation document; the value is the data
    // property, written as a nested object by way of obj().
    writer.name("data")
    AddShippingAddressV2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
  }
}

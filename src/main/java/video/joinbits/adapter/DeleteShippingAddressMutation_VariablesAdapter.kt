/*
 * Serializes the single input variable of DeleteShippingAddressMutation as a nested object;
 * reading one back is refused.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.DeleteShippingAddressMutation
import video.joinbits.type.adapter.DeleteShippingAddressInput_InputAdapter

object DeleteShippingAddressMutation_VariablesAdapter : Adapter<DeleteShippingAddressMutation> {
  /**
   * Throws IllegalStateException on every call, since variables are never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteShippingAddressMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteShippingAddressMutation,
  ) {
    // The key must match the document's variable; DeleteShippingAddressInput_InputAdapter, wrapped
    // by obj(), writes the value inside its own braces.
    writer.name("input")
    DeleteShippingAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

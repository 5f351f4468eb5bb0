/*
 * Writes the single data variable of ConfirmOrderReceivedMutation as a nested input object;
 * reading is not supported.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ConfirmOrderReceivedMutation
import video.joinbits.type.adapter.ConfirmOrdersGroupReceivedInput_InputAdapter

object ConfirmOrderReceivedMutation_VariablesAdapter : Adapter<ConfirmOrderReceivedMutation> {
  /**
   * Throws IllegalStateException on every call, since variables are never decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmOrderReceivedMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmOrderReceivedMutation,
  ) {
    // The key data must match the document's variable name; the backticks on value.`data` only
    // quote the property name, and obj() adds the nested object's braces.
    writer.name("data")
    ConfirmOrdersGroupReceivedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.`data`)
  }
}

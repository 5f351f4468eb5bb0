/*
 * Writes the input variable of ProcessBidAuthorizationMutation as a nested JSON object built by
 * ProcessPreAuthorizationOnActivePaymentMethodInput_InputAdapter; fromJson throws unconditionally.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ProcessBidAuthorizationMutation
import video.joinbits.type.adapter.ProcessPreAuthorizationOnActivePaymentMethodInput_InputAdapter

object ProcessBidAuthorizationMutation_VariablesAdapter : Adapter<ProcessBidAuthorizationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessBidAuthorizationMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessBidAuthorizationMutation,
  ) {
    writer.name("input")
    // The same customScalarAdapters instance is handed to the nested adapter, so any custom
    // scalars inside the input use the registered encoders; obj() wraps the fields in their own
    // object under "input".
    ProcessPreAuthorizationOnActivePaymentMethodInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

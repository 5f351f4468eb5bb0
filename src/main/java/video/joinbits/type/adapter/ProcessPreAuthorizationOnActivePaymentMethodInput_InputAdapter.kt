/*
 * Writes a ProcessPreAuthorizationOnActivePaymentMethodInput into request JSON holding only a
 * "showId" string. The type cannot be read back through this adapter.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ProcessPreAuthorizationOnActivePaymentMethodInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object ProcessPreAuthorizationOnActivePaymentMethodInput_InputAdapter : Adapter<ProcessPreAuthorizationOnActivePaymentMethodInput> {
  /**
   * Every call throws IllegalStateException and consumes nothing from the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessPreAuthorizationOnActivePaymentMethodInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessPreAuthorizationOnActivePaymentMethodInput,
  ) {
    // The showId is written as a name/value pair, relying on the caller to open and close the
    // enclosing object.
    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)
  }
}

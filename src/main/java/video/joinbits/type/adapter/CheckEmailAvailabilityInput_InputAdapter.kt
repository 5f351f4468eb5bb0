/*
 * Serializes a CheckEmailAvailabilityInput into request JSON with a single "email" string field.
 * The adapter only writes.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.CheckEmailAvailabilityInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object CheckEmailAvailabilityInput_InputAdapter : Adapter<CheckEmailAvailabilityInput> {
  /**
   * Parsing this type from a response throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEmailAvailabilityInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckEmailAvailabilityInput,
  ) {
    // StringAdapter writes the address as a JSON string inside the object the caller has already
    // opened.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}

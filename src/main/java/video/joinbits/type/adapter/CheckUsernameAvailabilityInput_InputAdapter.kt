/*
 * Turns a CheckUsernameAvailabilityInput into request JSON with one "username" string field.
 * Deserialization is not supported.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.CheckUsernameAvailabilityInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object CheckUsernameAvailabilityInput_InputAdapter : Adapter<CheckUsernameAvailabilityInput> {
  /**
   * Fails with IllegalStateException, because this adapter only handles the write direction.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUsernameAvailabilityInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckUsernameAvailabilityInput,
  ) {
    // Writes the name and then the value, and leaves the enclosing object braces to the caller.
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}

/*
 * Writes a ChangeViewerEmailInput as a single "email" string field in request JSON, and throws if
 * asked to read one.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ChangeViewerEmailInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object ChangeViewerEmailInput_InputAdapter : Adapter<ChangeViewerEmailInput> {
  /**
   * The reader and scalar adapters are ignored, and the call fails with IllegalStateException
   * before consuming anything.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeViewerEmailInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeViewerEmailInput,
  ) {
    // Assumes an open JSON object on the writer, because only the field name and its value are
    // emitted.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}

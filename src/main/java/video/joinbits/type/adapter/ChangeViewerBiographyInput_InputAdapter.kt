/*
 * Turns a ChangeViewerBiographyInput into request JSON holding one "biography" string.
 * Deserialization is rejected.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ChangeViewerBiographyInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object ChangeViewerBiographyInput_InputAdapter : Adapter<ChangeViewerBiographyInput> {
  /**
   * Any attempt to read this input from JSON throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeViewerBiographyInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeViewerBiographyInput,
  ) {
    // Writes into an object the caller has already opened, since neither beginObject nor endObject
    // is called here.
    writer.name("biography")
    StringAdapter.toJson(writer, customScalarAdapters, value.biography)
  }
}

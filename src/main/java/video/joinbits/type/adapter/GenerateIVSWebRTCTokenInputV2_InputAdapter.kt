/*
 * Serializes a GenerateIVSWebRTCTokenInputV2 into request JSON with a single "showId" string
 * field, and refuses deserialization.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.GenerateIVSWebRTCTokenInputV2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object GenerateIVSWebRTCTokenInputV2_InputAdapter : Adapter<GenerateIVSWebRTCTokenInputV2> {
  /**
   * Throws IllegalStateException without reading, because this adapter only handles the write
   * side.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateIVSWebRTCTokenInputV2 =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenerateIVSWebRTCTokenInputV2,
  ) {
    // Writes the name and then the string value, and leaves beginning and ending the surrounding
    // object to the caller.
    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)
  }
}

/*
 * Writes an OpenAppInput to request JSON as language, platform and version, in that order, and
 * throws if asked to read one. The platform enum is written through Platform_ResponseAdapter as
 * its rawValue.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.OpenAppInput
import video.joinbits.type.adapter.Platform_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object OpenAppInput_InputAdapter : Adapter<OpenAppInput> {
  /**
   * Always throws IllegalStateException, because this adapter never parses the input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenAppInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OpenAppInput,
  ) {
    // Like the other fields, language is written as a bare name/value pair, so the caller must
    // already have opened the JSON object.
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}

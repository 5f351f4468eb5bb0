/*
 * Writes a ShowCommentInput as a JSON object with the show id and the comment text, both required
 * strings; reading it back throws.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ShowCommentInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object ShowCommentInput_InputAdapter : Adapter<ShowCommentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowCommentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowCommentInput,
  ) {
    // The two keys go out in this order and neither is skipped, since neither field is wrapped in
    // Optional.
    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)
    writer.name("textContent")
    StringAdapter.toJson(writer, customScalarAdapters, value.textContent)
  }
}

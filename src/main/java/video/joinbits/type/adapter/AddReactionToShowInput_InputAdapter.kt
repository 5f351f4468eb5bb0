/*
 * Writes an AddReactionToShowInput into request JSON as two string fields, "showId" then "emoji",
 * and refuses to read one back.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.AddReactionToShowInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object AddReactionToShowInput_InputAdapter : Adapter<AddReactionToShowInput> {
  /**
   * Input objects only go to the server, so deserializing one throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionToShowInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddReactionToShowInput,
  ) {
    // Each name is followed at once by its value. For showId "s1" and emoji "x" the output is
    // "showId":"s1","emoji":"x" inside the caller's object.
    writer.name("showId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showId)
    writer.name("emoji")
    StringAdapter.toJson(writer, customScalarAdapters, value.emoji)
  }
}

/*
 * Serializes a ParticipateToGiveawayInShowInput into request JSON as one "showGiveawayId" string
 * field. Reading one back throws.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ParticipateToGiveawayInShowInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object ParticipateToGiveawayInShowInput_InputAdapter : Adapter<ParticipateToGiveawayInShowInput> {
  /**
   * Throws IllegalStateException on every call and leaves the reader unread.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipateToGiveawayInShowInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParticipateToGiveawayInShowInput,
  ) {
    // The field is written without object braces, so it must fall between the caller's beginObject
    // and endObject.
    writer.name("showGiveawayId")
    StringAdapter.toJson(writer, customScalarAdapters, value.showGiveawayId)
  }
}

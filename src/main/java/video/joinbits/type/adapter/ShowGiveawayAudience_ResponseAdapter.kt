/*
 * Maps ShowGiveawayAudience to its JSON string: reading takes the next string and resolves it with
 * safeValueOf, and writing emits the value's rawValue.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ShowGiveawayAudience

object ShowGiveawayAudience_ResponseAdapter : Adapter<ShowGiveawayAudience> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowGiveawayAudience {
    // A null in the JSON fails here at !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ShowGiveawayAudience.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowGiveawayAudience,
  ) {
    writer.value(value.rawValue)
  }
}

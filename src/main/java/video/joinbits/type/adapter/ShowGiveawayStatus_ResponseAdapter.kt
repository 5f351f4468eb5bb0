/*
 * Reads and writes ShowGiveawayStatus as a bare JSON string, with safeValueOf on the way in and
 * rawValue on the way out.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ShowGiveawayStatus

object ShowGiveawayStatus_ResponseAdapter : Adapter<ShowGiveawayStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowGiveawayStatus {
    // !! rejects a null token with NullPointerException, so safeValueOf only ever receives a
    // string.
    val rawValue = reader.nextString()!!
    return ShowGiveawayStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowGiveawayStatus,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Converts ShowAuctionStatus to and from its JSON string form: reads go through safeValueOf, and
 * writes emit rawValue.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ShowAuctionStatus

object ShowAuctionStatus_ResponseAdapter : Adapter<ShowAuctionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowAuctionStatus {
    // !! makes a null token throw NullPointerException instead of passing null on to safeValueOf.
    val rawValue = reader.nextString()!!
    return ShowAuctionStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowAuctionStatus,
  ) {
    writer.value(value.rawValue)
  }
}

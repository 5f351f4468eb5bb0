/*
 * Turns a JSON string into a ShowOrdersGroupStatusSummary through safeValueOf and writes one back
 * as its rawValue; no state is kept between calls.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ShowOrdersGroupStatusSummary

object ShowOrdersGroupStatusSummary_ResponseAdapter : Adapter<ShowOrdersGroupStatusSummary> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowOrdersGroupStatusSummary {
    // !! turns a null token into a NullPointerException instead of a null enum.
    val rawValue = reader.nextString()!!
    return ShowOrdersGroupStatusSummary.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowOrdersGroupStatusSummary,
  ) {
    writer.value(value.rawValue)
  }
}

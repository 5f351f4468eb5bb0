/*
 * Converts PromotionType between a JSON string and the enum, reading via PromotionType.safeValueOf
 * and writing the rawValue.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.PromotionType

object PromotionType_ResponseAdapter : Adapter<PromotionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionType {
    // A null from the reader fails the !! with NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return PromotionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromotionType,
  ) {
    writer.value(value.rawValue)
  }
}

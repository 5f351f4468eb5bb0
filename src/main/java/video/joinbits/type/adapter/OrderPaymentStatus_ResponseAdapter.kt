/*
 * Reads and writes the OrderPaymentStatus enum as a JSON string: fromJson resolves the text with
 * safeValueOf, and toJson writes back rawValue.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.OrderPaymentStatus

object OrderPaymentStatus_ResponseAdapter : Adapter<OrderPaymentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPaymentStatus {
    // The !! turns a null from nextString into a NullPointerException instead of returning a
    // value.
    val rawValue = reader.nextString()!!
    return OrderPaymentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderPaymentStatus,
  ) {
    writer.value(value.rawValue)
  }
}

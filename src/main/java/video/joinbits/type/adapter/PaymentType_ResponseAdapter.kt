/*
 * Converts PaymentType to and from a JSON string, resolving incoming text with
 * PaymentType.safeValueOf and writing rawValue on output.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.PaymentType

object PaymentType_ResponseAdapter : Adapter<PaymentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentType {
    // If the reader returns null, the !! throws NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return PaymentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentType,
  ) {
    writer.value(value.rawValue)
  }
}

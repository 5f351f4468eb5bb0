/*
 * Converts ShowOrdersGroupPaymentStatusSummary between the enum and its JSON string: fromJson
 * resolves the string with safeValueOf, and toJson writes rawValue.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ShowOrdersGroupPaymentStatusSummary

object ShowOrdersGroupPaymentStatusSummary_ResponseAdapter : Adapter<ShowOrdersGroupPaymentStatusSummary> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowOrdersGroupPaymentStatusSummary {
    // The response must hold a string at this position; a null token throws NullPointerException
    // at !! before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return ShowOrdersGroupPaymentStatusSummary.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowOrdersGroupPaymentStatusSummary,
  ) {
    writer.value(value.rawValue)
  }
}

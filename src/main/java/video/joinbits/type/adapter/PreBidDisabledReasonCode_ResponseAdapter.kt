/*
 * Converts PreBidDisabledReasonCode between JSON text and the enum, using safeValueOf when reading
 * and rawValue when writing.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.PreBidDisabledReasonCode

object PreBidDisabledReasonCode_ResponseAdapter : Adapter<PreBidDisabledReasonCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreBidDisabledReasonCode {
    // The !! means a null returned by nextString throws NullPointerException here. Non-null text
    // is passed to safeValueOf as is.
    val rawValue = reader.nextString()!!
    return PreBidDisabledReasonCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreBidDisabledReasonCode,
  ) {
    writer.value(value.rawValue)
  }
}

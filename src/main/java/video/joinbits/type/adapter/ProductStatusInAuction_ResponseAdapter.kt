/*
 * Reads ProductStatusInAuction from a JSON string through safeValueOf and writes it back as its
 * rawValue.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ProductStatusInAuction

object ProductStatusInAuction_ResponseAdapter : Adapter<ProductStatusInAuction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductStatusInAuction {
    // The !! turns a null from nextString into a NullPointerException, so the enum lookup only
    // receives non-null text.
    val rawValue = reader.nextString()!!
    return ProductStatusInAuction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductStatusInAuction,
  ) {
    writer.value(value.rawValue)
  }
}

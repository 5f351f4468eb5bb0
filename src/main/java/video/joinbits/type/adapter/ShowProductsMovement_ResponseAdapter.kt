/*
 * Reads a ShowProductsMovement from a JSON string via safeValueOf and writes it back as its
 * rawValue string.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ShowProductsMovement

object ShowProductsMovement_ResponseAdapter : Adapter<ShowProductsMovement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowProductsMovement {
    // A null token fails at !! with NullPointerException, so safeValueOf is only called with a
    // non-null string.
    val rawValue = reader.nextString()!!
    return ShowProductsMovement.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowProductsMovement,
  ) {
    writer.value(value.rawValue)
  }
}

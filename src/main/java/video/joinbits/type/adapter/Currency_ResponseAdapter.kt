/*
 * Maps the Currency enum to and from a JSON string. Reading passes the string to
 * Currency.safeValueOf, and writing emits the enum's rawValue.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.Currency

object Currency_ResponseAdapter : Adapter<Currency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Currency {
    // If nextString returns null, the !! throws NullPointerException instead of passing null on.
    val rawValue = reader.nextString()!!
    return Currency.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Currency,
  ) {
    writer.value(value.rawValue)
  }
}

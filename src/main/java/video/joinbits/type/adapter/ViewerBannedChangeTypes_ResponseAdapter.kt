/*
 * Converts the ViewerBannedChangeTypes enum to and from its JSON string for Apollo: reading takes
 * the next string token and maps it through safeValueOf, and writing emits the value's rawValue.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ViewerBannedChangeTypes

object ViewerBannedChangeTypes_ResponseAdapter : Adapter<ViewerBannedChangeTypes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerBannedChangeTypes {
    val rawValue = reader.nextString()!!
    return ViewerBannedChangeTypes.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerBannedChangeTypes,
  ) {
    // Writes rawValue, the same string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}

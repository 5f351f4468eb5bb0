/*
 * Converts the IVSTokenGenerationResult enum between its JSON string form and the Kotlin value,
 * using safeValueOf to read and rawValue to write.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.IVSTokenGenerationResult

object IVSTokenGenerationResult_ResponseAdapter : Adapter<IVSTokenGenerationResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IVSTokenGenerationResult {
    // A null from nextString makes the !! throw NullPointerException. Otherwise the text is handed
    // to safeValueOf unchanged.
    val rawValue = reader.nextString()!!
    return IVSTokenGenerationResult.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IVSTokenGenerationResult,
  ) {
    writer.value(value.rawValue)
  }
}

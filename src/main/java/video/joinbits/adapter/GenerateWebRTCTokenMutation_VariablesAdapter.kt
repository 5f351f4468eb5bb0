/*
 * Writes the single "input" variable of GenerateWebRTCTokenMutation by passing value.input to the
 * input-object adapter for GenerateIVSWebRTCTokenInputV2. Reading is rejected with
 * IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.GenerateWebRTCTokenMutation
import video.joinbits.type.adapter.GenerateIVSWebRTCTokenInputV2_InputAdapter

object GenerateWebRTCTokenMutation_VariablesAdapter : Adapter<GenerateWebRTCTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateWebRTCTokenMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenerateWebRTCTokenMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that the nested value is written between its own
    // begin-object and end-object calls, which gives "input":{...} instead of fields spilled loose
    // into the outer variables object.
    GenerateIVSWebRTCTokenInputV2_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

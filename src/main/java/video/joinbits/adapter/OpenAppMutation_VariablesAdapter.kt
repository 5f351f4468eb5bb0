/*
 * Writes OpenAppMutation's single input variable by handing it to OpenAppInput_InputAdapter
 * wrapped as an object; parsing is refused with an exception.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.OpenAppMutation
import video.joinbits.type.adapter.OpenAppInput_InputAdapter

object OpenAppMutation_VariablesAdapter : Adapter<OpenAppMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenAppMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OpenAppMutation,
  ) {
    writer.name("input")
    // The obj() wrapper opens and closes a nested JSON object around the fields
    // OpenAppInput_InputAdapter writes, so they appear under "input".
    OpenAppInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

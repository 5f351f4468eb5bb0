/*
 * Serializes ChangeViewerLastNameMutation's single input variable as a nested object;
 * deserialization is refused.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ChangeViewerLastNameMutation
import video.joinbits.type.adapter.ChangeViewerLastNameInput_InputAdapter

object ChangeViewerLastNameMutation_VariablesAdapter : Adapter<ChangeViewerLastNameMutation> {
  /**
   * Throws IllegalStateException unconditionally, because these variables only travel to the
   * server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeViewerLastNameMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeViewerLastNameMutation,
  ) {
    // Adds one key to the object the caller has opened; the obj() wrapper gives the input
    // adapter's fields their own braces under input.
    writer.name("input")
    ChangeViewerLastNameInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

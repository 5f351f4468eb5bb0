/*
 * Serializes the input variable of ChangeViewerFirstNameMutation; it provides no way to parse it.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ChangeViewerFirstNameMutation
import video.joinbits.type.adapter.ChangeViewerFirstNameInput_InputAdapter

object ChangeViewerFirstNameMutation_VariablesAdapter : Adapter<ChangeViewerFirstNameMutation> {
  /**
   * Every call throws IllegalStateException, since variables are written outward only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeViewerFirstNameMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeViewerFirstNameMutation,
  ) {
    // The key input must match the mutation's declared variable; obj() makes
    // ChangeViewerFirstNameInput_InputAdapter write its fields as a nested object.
    writer.name("input")
    ChangeViewerFirstNameInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

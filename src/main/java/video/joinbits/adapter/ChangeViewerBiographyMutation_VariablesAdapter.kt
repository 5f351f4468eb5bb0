/*
 * Serializes the input variable of ChangeViewerBiographyMutation as one nested object; it cannot
 * read one back.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ChangeViewerBiographyMutation
import video.joinbits.type.adapter.ChangeViewerBiographyInput_InputAdapter

object ChangeViewerBiographyMutation_VariablesAdapter : Adapter<ChangeViewerBiographyMutation> {
  /**
   * Always throws IllegalStateException, because variables are sent only as output.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeViewerBiographyMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeViewerBiographyMutation,
  ) {
    // Emits "input" followed by the object written by ChangeViewerBiographyInput_InputAdapter;
    // obj() supplies the object's braces.
    writer.name("input")
    ChangeViewerBiographyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/*
 * Writes ChangeViewerEmailMutation's only variable, input, as a nested object; reading is
 * rejected.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ChangeViewerEmailMutation
import video.joinbits.type.adapter.ChangeViewerEmailInput_InputAdapter

object ChangeViewerEmailMutation_VariablesAdapter : Adapter<ChangeViewerEmailMutation> {
  /**
   * Throws IllegalStateException for any call, as this type never appears in a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeViewerEmailMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeViewerEmailMutation,
  ) {
    // Writes into a variables object the caller already began; obj() wraps the input adapter so
    // its fields land inside their own braces.
    writer.name("input")
    ChangeViewerEmailInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

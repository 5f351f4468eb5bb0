/*
 * Writes the input variable of ReportMessageMutation as a nested object produced by
 * ReportShowCommentInput_InputAdapter; fromJson throws IllegalStateException without touching the
 * reader.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ReportMessageMutation
import video.joinbits.type.adapter.ReportShowCommentInput_InputAdapter

object ReportMessageMutation_VariablesAdapter : Adapter<ReportMessageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportMessageMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportMessageMutation,
  ) {
    writer.name("input")
    // The key written is "input", while the adapters for reporting a user and rating an order use
    // "data"; each key must match the variable name its operation declares.
    ReportShowCommentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

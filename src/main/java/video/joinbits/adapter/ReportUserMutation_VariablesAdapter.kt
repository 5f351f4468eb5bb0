/*
 * Serializes the data variable of ReportUserMutation through ReportUserInput_InputAdapter as a
 * nested object; reading variables is unsupported and throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ReportUserMutation
import video.joinbits.type.adapter.ReportUserInput_InputAdapter

object ReportUserMutation_VariablesAdapter : Adapter<ReportUserMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportUserMutation,
  ) {
    writer.name("data")
    // The `data` backquotes only quote the Kotlin identifier; the delegated adapter receives the
    // whole input and writes its fields between the braces obj() adds.
    ReportUserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.`data`)
  }
}

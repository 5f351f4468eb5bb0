/*
 * Writes the identifier variable of ResetPasswordMutation as one JSON string; the adapter has no
 * reading path and fromJson throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.ResetPasswordMutation

object ResetPasswordMutation_VariablesAdapter : Adapter<ResetPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetPasswordMutation,
  ) {
    // Uses the same "identifier" key as the login mutation adapter but sends no password, so the
    // variables object holds this single field.
    writer.name("identifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
  }
}

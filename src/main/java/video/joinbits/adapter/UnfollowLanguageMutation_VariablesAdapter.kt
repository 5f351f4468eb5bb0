/*
 * Serializes the languageId variable of UnfollowLanguageMutation as one string field in the
 * caller's open JSON object. fromJson always throws IllegalStateException because these variables
 * travel only outward.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.UnfollowLanguageMutation

object UnfollowLanguageMutation_VariablesAdapter : Adapter<UnfollowLanguageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowLanguageMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnfollowLanguageMutation,
  ) {
    // Only this one field is written, so the request carries exactly one variable.
    writer.name("languageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.languageId)
  }
}

/*
 * Serializes the languageId variable of FollowLanguageMutation as a JSON string; parsing is
 * rejected.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.FollowLanguageMutation

object FollowLanguageMutation_VariablesAdapter : Adapter<FollowLanguageMutation> {
  /**
   * Throws IllegalStateException on every call, because variables are never decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowLanguageMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowLanguageMutation,
  ) {
    // For languageId "x", this writes "languageId":"x" into the object the caller has already
    // begun.
    writer.name("languageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.languageId)
  }
}

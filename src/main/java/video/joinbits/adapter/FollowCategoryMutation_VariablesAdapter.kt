/*
 * Serializes FollowCategoryMutation's one string variable, categoryID; it has no reading path.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.FollowCategoryMutation

object FollowCategoryMutation_VariablesAdapter : Adapter<FollowCategoryMutation> {
  /**
   * Always throws IllegalStateException, as variables are only written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowCategoryMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowCategoryMutation,
  ) {
    // Writes "categoryID" and its string value into the caller's open object; the key's casing
    // must match the document's variable exactly.
    writer.name("categoryID")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryID)
  }
}

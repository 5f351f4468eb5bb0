/*
 * Writes the one variable of UnfollowCategoryMutation into a JSON object the caller has opened.
 * There is no read path, because fromJson always throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.UnfollowCategoryMutation

object UnfollowCategoryMutation_VariablesAdapter : Adapter<UnfollowCategoryMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowCategoryMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnfollowCategoryMutation,
  ) {
    // The key is categoryID with an upper-case ID, unlike productId or languageId in the other
    // adapters. Changing its case would send the variable under a different name.
    writer.name("categoryID")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryID)
  }
}

/*
 * Writes a SaveUserPreferredParentCategoriesInput as a JSON object whose single key holds the list
 * of parent category ids; reads throw IllegalStateException.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import video.joinbits.type.SaveUserPreferredParentCategoriesInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object SaveUserPreferredParentCategoriesInput_InputAdapter : Adapter<SaveUserPreferredParentCategoriesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveUserPreferredParentCategoriesInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveUserPreferredParentCategoriesInput,
  ) {
    writer.name("parentCategoryIds")
    // list() writes a JSON array with each id as a string, in list order; an empty list still
    // sends the key with [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.parentCategoryIds)
  }
}

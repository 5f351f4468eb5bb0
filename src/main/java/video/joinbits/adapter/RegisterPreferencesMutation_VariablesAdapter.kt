/*
 * Writes the input variable of RegisterPreferencesMutation by delegating to
 * SaveUserPreferredParentCategoriesInput_InputAdapter inside a nested object; there is no JSON
 * reading path, since fromJson throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.RegisterPreferencesMutation
import video.joinbits.type.adapter.SaveUserPreferredParentCategoriesInput_InputAdapter

object RegisterPreferencesMutation_VariablesAdapter : Adapter<RegisterPreferencesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPreferencesMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterPreferencesMutation,
  ) {
    writer.name("input")
    // Whatever lists or fields the input holds are encoded by the delegated adapter; this method
    // contributes only the "input" key and the object wrapper from obj().
    SaveUserPreferredParentCategoriesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

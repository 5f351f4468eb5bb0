/*
 * Defines a GraphQL mutation that sends a SaveUserPreferredParentCategoriesInput and reads back
 * the list of top categories, each with a name, an id and an optional cover URL. The Apollo
 * runtime gets the request text from document() or the identifier from id(), and writes the input
 * through the generated variables adapter in serializeVariables(). It parses the reply with
 * adapter() into the nested Data, SaveUserPreferredParentCategories and
 * TopCategoriesOrderedByPosition classes, while rootField() gives the selection tree under the
 * data root.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.RegisterPreferencesMutation_ResponseAdapter
import video.joinbits.adapter.RegisterPreferencesMutation_VariablesAdapter
import video.joinbits.selections.RegisterPreferencesMutationSelections
import video.joinbits.type.SaveUserPreferredParentCategoriesInput

public data class RegisterPreferencesMutation(
  public val input: SaveUserPreferredParentCategoriesInput,
) : Mutation<RegisterPreferencesMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    RegisterPreferencesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads one JSON object into Data.
   */
  public override fun adapter(): Adapter<RegisterPreferencesMutation.Data> =
      RegisterPreferencesMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type,
  )
  .selections(RegisterPreferencesMutationSelections.__root)
  .build()

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public data class Data(
    public val saveUserPreferredParentCategories: SaveUserPreferredParentCategories,
  ) : Mutation.Data

  public data class SaveUserPreferredParentCategories(
    public val topCategoriesOrderedByPosition: List<TopCategoriesOrderedByPosition>,
  )

  /**
   * coverUrl is the only nullable field here, so a reply that sends null for name or id cannot be
   * mapped onto these non-null properties.
   */
  public data class TopCategoriesOrderedByPosition(
    public val name: String,
    public val id: String,
    public val coverUrl: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "46d5e0089863bb8064d75710084514004cd0a8cc173e11ee24a0d272fd28a483"

    public const val OPERATION_NAME: String = "RegisterPreferences"

    /**
     * The ${'$'} pieces put a literal dollar sign before the variable name, since a bare $ inside
     * a Kotlin string would start a template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation RegisterPreferences(${'$'}input: SaveUserPreferredParentCategoriesInput!) { saveUserPreferredParentCategories(input: ${'$'}input) { topCategoriesOrderedByPosition { name id coverUrl } } }"
  }
}

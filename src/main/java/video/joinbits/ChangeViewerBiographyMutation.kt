/*
 * Describes a GraphQL mutation that replaces the viewer's biography from a
 * ChangeViewerBiographyInput and reads back only the affected user's id. serializeVariables writes
 * the input through the variables adapter, and adapter() parses the reply into Data, then
 * ChangeViewerBiography, then User. rootField mirrors that selection under the schema's Mutation
 * type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.ChangeViewerBiographyMutation_ResponseAdapter
import video.joinbits.adapter.ChangeViewerBiographyMutation_VariablesAdapter
import video.joinbits.selections.ChangeViewerBiographyMutationSelections
import video.joinbits.type.ChangeViewerBiographyInput

data class ChangeViewerBiographyMutation(
  val input: ChangeViewerBiographyInput,
) : Mutation<ChangeViewerBiographyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the input field as the $input variable; the document requires it to be non-null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ChangeViewerBiographyMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = ChangeViewerBiographyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(selections = ChangeViewerBiographyMutationSelections.__root).build()

  data class Data(
    val changeViewerBiography: ChangeViewerBiography,
  ) : Mutation.Data

  data class ChangeViewerBiography(
    val user: User,
  )

  /**
   * id is the only field selected, so the new biography text is not returned.
   */
  data class User(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "1105a5208cb1f0184d0266c9dd158a760d3381f282d14c1f627a4175b2f0a9a4"

    /**
     * The ${'$'} sequence keeps $input literal in the text rather than letting Kotlin interpolate
     * it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeViewerBiography(${'$'}input: ChangeViewerBiographyInput!) { changeViewerBiography(input: ${'$'}input) { user { id } } }"

    const val OPERATION_NAME: String = "ChangeViewerBiography"
  }
}

/*
 * Models the GraphQL mutation that changes the viewer's last name, sent with one required input.
 * Its id, name and document come from companion constants, and generated adapters handle variables
 * and response parsing. Data nests ChangeViewerLastName and User to match the selection user { id
 * }.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.ChangeViewerLastNameMutation_ResponseAdapter
import video.joinbits.adapter.ChangeViewerLastNameMutation_VariablesAdapter
import video.joinbits.selections.ChangeViewerLastNameMutationSelections
import video.joinbits.type.ChangeViewerLastNameInput

data class ChangeViewerLastNameMutation(
  val input: ChangeViewerLastNameInput,
) : Mutation<ChangeViewerLastNameMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangeViewerLastNameMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The returned adapter turns the JSON reply into Data; obj() lets it read the enclosing object.
   */
  override fun adapter(): Adapter<Data> = ChangeViewerLastNameMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Mutation.type
      ).selections(ChangeViewerLastNameMutationSelections.__root)
      .build()
  }

  data class Data(
    val changeViewerLastName: ChangeViewerLastName,
  ) : Mutation.Data

  data class ChangeViewerLastName(
    val user: User,
  )

  /**
   * Only id is selected in the document, so it is the only field here.
   */
  data class User(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "6e80e89371435811d07a1c0fa0568f97acf479a8edeaff568ba0c0118d86e5f9"

    const val OPERATION_NAME: String = "ChangeViewerLastName"

    /**
     * The getter rebuilds the string on each access; ${'$'} inserts a literal dollar so the
     * variable reads $input.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeViewerLastName(${'$'}input: ChangeViewerLastNameInput!) { changeViewerLastName(input: ${'$'}input) { user { id } } }"
  }
}

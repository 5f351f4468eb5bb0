/*
 * Models the GraphQL mutation that changes the viewer's first name. A generated adapter writes its
 * single input as variables, and the response is parsed into Data. rootField describes the same
 * selection tree, rooted at a field named data of the Mutation type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.ChangeViewerFirstNameMutation_ResponseAdapter
import video.joinbits.adapter.ChangeViewerFirstNameMutation_VariablesAdapter
import video.joinbits.selections.ChangeViewerFirstNameMutationSelections
import video.joinbits.type.ChangeViewerFirstNameInput

data class ChangeViewerFirstNameMutation(
  val input: ChangeViewerFirstNameInput,
) : Mutation<ChangeViewerFirstNameMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole instance, not just input, to the variables adapter, which writes the JSON
    // variables into writer.
    ChangeViewerFirstNameMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangeViewerFirstNameMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The selection list comes from a generated selections object rather than being read from
    // OPERATION_DOCUMENT.
    return CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Mutation.type
      ).selections(ChangeViewerFirstNameMutationSelections.__root)
      .build()
  }

  /**
   * Every level is non-null, so a reply lacking changeViewerFirstName, user or id cannot fill this
   * type.
   */
  data class Data(
    val changeViewerFirstName: ChangeViewerFirstName,
  ) : Mutation.Data

  data class ChangeViewerFirstName(
    val user: User,
  )

  data class User(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "7aa4a9b888dbec7c28f0fe2b6638dd8e98483413be34f7b4bf8fa998be4898e8"

    const val OPERATION_NAME: String = "ChangeViewerFirstName"

    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeViewerFirstName(${'$'}input: ChangeViewerFirstNameInput!) { changeViewerFirstName(input: ${'$'}input) { user { id } } }"
  }
}

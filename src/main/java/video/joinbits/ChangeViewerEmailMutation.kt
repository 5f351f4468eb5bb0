/*
 * Models the GraphQL mutation that changes the viewer's email, and carries its required input. The
 * client sends the document text or id, with variables written by serializeVariables. It then
 * parses the reply through adapter() into Data, whose nested types mirror the selection so only
 * the user's id comes back.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.ChangeViewerEmailMutation_ResponseAdapter
import video.joinbits.adapter.ChangeViewerEmailMutation_VariablesAdapter
import video.joinbits.selections.ChangeViewerEmailMutationSelections
import video.joinbits.type.ChangeViewerEmailInput

data class ChangeViewerEmailMutation(
  val input: ChangeViewerEmailInput,
) : Mutation<ChangeViewerEmailMutation.Data> {
  /**
   * Returns the companion's fixed id string; nothing here derives it from the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangeViewerEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-level Data adapter so the reply is read as a single JSON object.
   */
  override fun adapter(): Adapter<Data> = ChangeViewerEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Mutation.type
      ).selections(ChangeViewerEmailMutationSelections.__root)
      .build()
  }

  data class Data(
    val changeViewerEmail: ChangeViewerEmail,
  ) : Mutation.Data

  data class ChangeViewerEmail(
    val user: User,
  )

  data class User(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "8862ef3ecf0c41376a581aa2015ab00ffa8ca2a6659518877dd3e3e594ea0225"

    const val OPERATION_NAME: String = "ChangeViewerEmail"

    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeViewerEmail(${'$'}input: ChangeViewerEmailInput!) { changeViewerEmail(input: ${'$'}input) { user { id } } }"
  }
}

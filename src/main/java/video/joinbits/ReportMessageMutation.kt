/*
 * Describes the ReportMessage GraphQL mutation, which sends a ReportShowCommentInput to
 * reportShowComment and reads back an ok flag. The variables adapter writes the variables from
 * this instance's input. The response adapter parses the reply into Data, whose shape matches the
 * selections in rootField().
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

import video.joinbits.adapter.ReportMessageMutation_ResponseAdapter
import video.joinbits.adapter.ReportMessageMutation_VariablesAdapter
import video.joinbits.selections.ReportMessageMutationSelections
import video.joinbits.type.ReportShowCommentInput

data class ReportMessageMutation(
  val input: ReportShowCommentInput,
) : Mutation<ReportMessageMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated adapter, which reads this instance's input; any IOException from
    // the writer propagates, as @Throws declares for Java callers.
    ReportMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ReportMessageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ) 
  .selections(ReportMessageMutationSelections.__root)
  .build()

  data class Data(
    val reportShowComment: ReportShowComment?,
  ) : Mutation.Data

  data class ReportShowComment(
    val ok: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "55bd24fb456b19fdf1862de84a18f3206e94cc6480e9a1f5378170ff5c0487f2"

    val OPERATION_DOCUMENT: String
      get() = "mutation ReportMessage(${'$'}input: ReportShowCommentInput!) { reportShowComment(input: ${'$'}input) { ok } }"

    const val OPERATION_NAME: String = "ReportMessage"
  }
}

/*
 * Describes the ReportUser GraphQL mutation, which sends a ReportUserInput and reads back a
 * reportUser object with an ok flag. serializeVariables writes the variables, adapter() parses the
 * reply into Data, and rootField() supplies the selection tree for that parsing.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

import video.joinbits.adapter.ReportUserMutation_ResponseAdapter
import video.joinbits.adapter.ReportUserMutation_VariablesAdapter
import video.joinbits.selections.ReportUserMutationSelections
import video.joinbits.type.ReportUserInput

data class ReportUserMutation(
  val `data`: ReportUserInput,
) : Mutation<ReportUserMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReportUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ReportUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ) 
  .selections(ReportUserMutationSelections.__root)
  .build()

  data class Data(
    val reportUser: ReportUser,
  ) : Mutation.Data

  data class ReportUser(
    val ok: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "3ae53d40e50254bc6fae45af4a44f1a0db85b437fcbbd12eb737b68949f45c16"

    val OPERATION_DOCUMENT: String
      get() = "mutation ReportUser(${'$'}data: ReportUserInput!) { reportUser(input: ${'$'}data) { ok } }"

    const val OPERATION_NAME: String = "ReportUser"
  }
}

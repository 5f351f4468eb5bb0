/*
 * Defines a GraphQL mutation that asks the server to start a password reset for one identifier.
 * Apollo sends the document, writes the variable through serializeVariables and parses the reply
 * via adapter() into Data.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.ResetPasswordMutation_ResponseAdapter
import video.joinbits.adapter.ResetPasswordMutation_VariablesAdapter
import video.joinbits.selections.ResetPasswordMutationSelections

data class ResetPasswordMutation(

  val identifier: String

) : Mutation<ResetPasswordMutation.Data> {

    data class Data (
      val requestPasswordReset: RequestPasswordReset
    ) : Mutation.Data

    /**
     * ok is the only field the document selects on the result, so it is the only value parsed back
     * from the reply.
     */
    data class RequestPasswordReset (
      val ok: Boolean
    )

    companion object {
        const val OPERATION_ID: String = "0ef0510d25a8da069bb6272e692841c8d97d20183853d5231094fb22b0b45bbc"
        val OPERATION_DOCUMENT: String
            get() = "mutation ResetPassword(\$identifier: String!) { requestPasswordReset(credential: \$identifier) { ok } }"
        const val OPERATION_NAME: String = "ResetPassword"
    }
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = ResetPasswordMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = ResetPasswordMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Mutation.type
    ).selections(ResetPasswordMutationSelections.__root).build()
}

/*
 * Defines a GraphQL mutation that asks the server to trigger phone number verification and returns
 * a single ok flag. The data class fields are the operation's variables, and serializeVariables
 * hands the whole instance to the variables adapter. Responses are parsed into Data and
 * TriggerPhoneNumberVerification through adapter().
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.TriggerPhoneCodeMutation_ResponseAdapter
import video.joinbits.adapter.TriggerPhoneCodeMutation_VariablesAdapter
import video.joinbits.selections.TriggerPhoneCodeMutationSelections
import video.joinbits.type.TriggerPhoneNumberVerificationInput

/**
 * Being a data class, two mutations are equal when both token and input match. token fills $token,
 * which the document passes as the registrationToken argument.
 */
data class TriggerPhoneCodeMutation(
  val token: String,
  val input: TriggerPhoneNumberVerificationInput
) : Mutation<TriggerPhoneCodeMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Suppress("OVERRIDE_DEPRECATION") override fun adapter(): Adapter<Data> =
      TriggerPhoneCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(TriggerPhoneCodeMutationSelections.__root)
    .build()

  /**
   * The variables adapter writes token and input into the writer, with customScalarAdapters passed
   * through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TriggerPhoneCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val triggerPhoneNumberVerification: TriggerPhoneNumberVerification
  ) : Mutation.Data

  /**
   * ok is the only field the mutation selects, so the response holds nothing beyond this flag.
   */
  data class TriggerPhoneNumberVerification(
    val ok: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "9ab586e05fdd60e060eec735b088968324e98cd13786ae3a5ec13356d1d7a823"

    const val OPERATION_NAME: String = "TriggerPhoneCode"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation TriggerPhoneCode($token: String!, $input: TriggerPhoneNumberVerificationInput!) {
     *   triggerPhoneNumberVerification(
     *   registrationToken: $token
     *   input: $input
     *   ) {
     *     ok
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation TriggerPhoneCode(\$token: String!, \$input: TriggerPhoneNumberVerificationInput!) { triggerPhoneNumberVerification(registrationToken: \$token, input: \$input) { ok } }"
  }
}

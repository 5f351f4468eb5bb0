/*
 * Describes one GraphQL mutation for the Apollo client that checks a phone number during email
 * registration, using a registration token and an input object. Building the request writes both
 * constructor values out as variables through the variables adapter, and the request takes its
 * text, name and id from the companion constants. Parsing the reply runs its JSON through
 * adapter() into Data, whose only content is a success flag. rootField() describes the same
 * selection as a tree rooted at the Mutation type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.RegisterVerifyPhoneNumberMutation_ResponseAdapter
import video.joinbits.adapter.RegisterVerifyPhoneNumberMutation_VariablesAdapter
import video.joinbits.selections.RegisterVerifyPhoneNumberMutationSelections
import video.joinbits.type.VerifyPhoneNumberForEmailRegistrationInput

data class RegisterVerifyPhoneNumberMutation(
  val registrationToken: String,
  val input: VerifyPhoneNumberForEmailRegistrationInput
) : Mutation<RegisterVerifyPhoneNumberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both registrationToken and input are read from this by the variables adapter, and their
    // names must match the variables declared in OPERATION_DOCUMENT.
    RegisterVerifyPhoneNumberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      RegisterVerifyPhoneNumberMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = video.joinbits.type.Mutation.type)
      .selections(RegisterVerifyPhoneNumberMutationSelections.__root)
      .build()

  data class Data(
    val verifyPhoneNumberForEmailRegistration: VerifyPhoneNumberForEmailRegistration
  ) : Mutation.Data

  /**
   * The document selects only ok, so this step reports success or failure alone and, unlike the
   * SSO registration mutation, returns no tokens.
   */
  data class VerifyPhoneNumberForEmailRegistration(
    val ok: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "820a6a8e5a4900de7ed4d4d61d380703994f4224c9cb92e956cd40fb628ba359"

    /**
     * Each ${'$'} yields a literal dollar sign, keeping the GraphQL variable references out of
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String =
        "mutation RegisterVerifyPhoneNumber(${'$'}registrationToken: String!, ${'$'}input: VerifyPhoneNumberForEmailRegistrationInput!) { verifyPhoneNumberForEmailRegistration(registrationToken: ${'$'}registrationToken, input: ${'$'}input) { ok } }"

    const val OPERATION_NAME: String = "RegisterVerifyPhoneNumber"
  }
}

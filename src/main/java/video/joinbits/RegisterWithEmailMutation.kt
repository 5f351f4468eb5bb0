/*
 * Wraps a single GraphQL mutation that registers with an email input and returns a registration
 * token. The instance carries the input as its only variable. serializeVariables writes it out,
 * adapter() turns the response JSON into Data, and rootField() ties the data root to its selection
 * set. The document text, name and id all come from companion constants.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import video.joinbits.adapter.RegisterWithEmailMutation_ResponseAdapter
import video.joinbits.adapter.RegisterWithEmailMutation_VariablesAdapter
import video.joinbits.selections.RegisterWithEmailMutationSelections
import video.joinbits.type.RegisterWithEmailInput

data class RegisterWithEmailMutation(
  val email: RegisterWithEmailInput,
) : Mutation<RegisterWithEmailMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance, so the email field is written as the $email variable that the
    // document declares.
    RegisterWithEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RegisterWithEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", video.joinbits.type.Mutation.type)
    .selections(RegisterWithEmailMutationSelections.__root).build()

  data class Data(
    val registerWithEmail: RegisterWithEmail,
  ) : Mutation.Data

  data class RegisterWithEmail(
    val registrationToken: String,
  )

  /**
   * The document uses ${'$'} to emit a literal dollar sign, which keeps $email a GraphQL variable
   * instead of a Kotlin string template.
   */
  companion object {
    /**
     * The GraphQL document sent to the server, on a single line
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterWithEmail(${'$'}email: RegisterWithEmailInput!) { registerWithEmail(input: ${'$'}email) { registrationToken } }"

    const val OPERATION_ID: String = "7f8dcd906734ec38d3c09260275a9aa99b68d5f3c993c3ed25d38c63c59b460a"

    const val OPERATION_NAME: String = "RegisterWithEmail"
  }
}

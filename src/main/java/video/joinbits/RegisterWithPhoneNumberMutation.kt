/*
 * Wraps a single GraphQL mutation that registers with a plain phone number string and returns a
 * registration token. Unlike the other registration mutations, it takes a String! rather than an
 * input object, but the flow is the same. The variables adapter writes phoneNumber, adapter()
 * parses the reply into Data, and rootField() links the data root to its selections.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import video.joinbits.adapter.RegisterWithPhoneNumberMutation_ResponseAdapter
import video.joinbits.adapter.RegisterWithPhoneNumberMutation_VariablesAdapter
import video.joinbits.selections.RegisterWithPhoneNumberMutationSelections

data class RegisterWithPhoneNumberMutation(
  val phoneNumber: String,
) : Mutation<RegisterWithPhoneNumberMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes phoneNumber as the $phoneNumber variable; the data class holds no other state to
    // send.
    RegisterWithPhoneNumberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RegisterWithPhoneNumberMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", video.joinbits.type.Mutation.type)
    .selections(RegisterWithPhoneNumberMutationSelections.__root).build()

  data class Data(
    val registerWithPhoneNumber: RegisterWithPhoneNumber,
  ) : Mutation.Data

  /**
   * Holds only registrationToken, which matches the single field selected in the document.
   */
  data class RegisterWithPhoneNumber(
    val registrationToken: String,
  )

  companion object {
    /**
     * The GraphQL document sent to the server, on a single line
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterWithPhoneNumber(${'$'}phoneNumber: String!) { registerWithPhoneNumber(phoneNumber: ${'$'}phoneNumber) { registrationToken } }"

    const val OPERATION_ID: String = "87fe3b544c9626c8ea53e02e827fdf3f05f69d4f7f14b8cf88cf8aeb8b4dc49e"

    const val OPERATION_NAME: String = "RegisterWithPhoneNumber"
  }
}

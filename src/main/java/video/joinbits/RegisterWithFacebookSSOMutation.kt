/*
 * Wraps a single GraphQL mutation that registers through a Facebook sign-in input and returns a
 * registration token plus an optional email. It follows the same flow as the other registration
 * mutations. The input is the one variable and a variables adapter writes it. The response is read
 * through adapter() into Data, under the selections that rootField() attaches to the data root.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import video.joinbits.adapter.RegisterWithFacebookSSOMutation_ResponseAdapter
import video.joinbits.adapter.RegisterWithFacebookSSOMutation_VariablesAdapter
import video.joinbits.selections.RegisterWithFacebookSSOMutationSelections
import video.joinbits.type.RegisterWithFacebookSsoInput

data class RegisterWithFacebookSSOMutation(
  val input: RegisterWithFacebookSsoInput,
) : Mutation<RegisterWithFacebookSSOMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's input field as the JSON variables that the document's $input
    // placeholder expects.
    RegisterWithFacebookSSOMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RegisterWithFacebookSSOMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed by the schema's Mutation type, because a mutation's result hangs off that
   * root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", video.joinbits.type.Mutation.type)
    .selections(RegisterWithFacebookSSOMutationSelections.__root).build()

  data class Data(
    val registerWithFacebookSso: RegisterWithFacebookSso,
  ) : Mutation.Data

  /**
   * @param email may be null
   */
  data class RegisterWithFacebookSso(
    val registrationToken: String,
    val email: String?,
  )

  companion object {
    /**
     * The GraphQL document sent to the server, on a single line
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterWithFacebookSSO(${'$'}input: RegisterWithFacebookSsoInput!) { registerWithFacebookSso(input: ${'$'}input) { registrationToken email } }"

    /**
     * A fixed identifier returned by id(); as a constant, it does not change when the document
     * text is read or built.
     */
    const val OPERATION_ID: String = "c63b6c458b85c3daef9095783e2fa4df8bbdcd843718ce0ae942b873b9b54187"

    const val OPERATION_NAME: String = "RegisterWithFacebookSSO"
  }
}

/*
 * Describes one GraphQL mutation that sends a RegisterWithSsoInput and reads back a registration
 * token. Apollo calls serializeVariables to write the input and sends the document text or its id
 * under the operation name. It then parses the reply with adapter() into Data, and rootField()
 * gives the selection tree that the response is read against.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

import video.joinbits.adapter.RegisterWithSSOMutation_ResponseAdapter
import video.joinbits.adapter.RegisterWithSSOMutation_VariablesAdapter
import video.joinbits.selections.RegisterWithSSOMutationSelections
import video.joinbits.type.RegisterWithSsoInput

data class RegisterWithSSOMutation(
  val input: RegisterWithSsoInput,
) : Mutation<RegisterWithSSOMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RegisterWithSSOMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RegisterWithSSOMutation_ResponseAdapter.Data.obj()

  /**
   * The type is written fully qualified because the imported Mutation here is the Apollo
   * interface, not the schema's root mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ) 
  .selections(RegisterWithSSOMutationSelections.__root)
  .build()

  data class Data(
    val registerWithSso: RegisterWithSso,
  ) : Mutation.Data

  data class RegisterWithSso(
    val registrationToken: String,
  )

  companion object {
    const val OPERATION_ID: String = "20494abaa9612b9ec514802b6ec2743361e96f10e920bced91c5a4bc5f6d9d94"

    /**
     * ${'$'} puts a literal dollar sign in the text, since a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterWithSSO(${'$'}input: RegisterWithSsoInput!) { registerWithSso(input: ${'$'}input) { registrationToken } }"

    const val OPERATION_NAME: String = "RegisterWithSSO"
  }
}

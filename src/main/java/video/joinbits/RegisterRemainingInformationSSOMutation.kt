/*
 * Describes one GraphQL mutation for the Apollo client that sends a registration token plus extra
 * registration details and gets back a new token pair with its expiry. The two constructor values
 * are written out as the request variables through the variables adapter. The operation text, name
 * and id come from the companion constants. When the reply arrives, adapter() turns its JSON into
 * Data, while rootField() gives the selection tree starting at the Mutation type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.adapter.RegisterRemainingInformationSSOMutation_ResponseAdapter
import video.joinbits.adapter.RegisterRemainingInformationSSOMutation_VariablesAdapter
import video.joinbits.selections.RegisterRemainingInformationSSOMutationSelections
import video.joinbits.type.SetViewerRemainingRegistrationInformationV2Input

data class RegisterRemainingInformationSSOMutation(
  val registrationToken: String,
  val input: SetViewerRemainingRegistrationInformationV2Input
) : Mutation<RegisterRemainingInformationSSOMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole object to the variables adapter, so registrationToken and input are written
   * under the variable names that OPERATION_DOCUMENT declares; renaming one side alone would break
   * the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RegisterRemainingInformationSSOMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      RegisterRemainingInformationSSOMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type; its selections come
   * from the shared selections object rather than from parsing the document string.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = video.joinbits.type.Mutation.type)
      .selections(RegisterRemainingInformationSSOMutationSelections.__root)
      .build()

  data class Data(
    val setViewerRemainingRegistrationInformationV2: SetViewerRemainingRegistrationInformationV2
  ) : Mutation.Data

  /**
   * These three non-null fields mirror the selection set at the end of OPERATION_DOCUMENT, so
   * adding or dropping a field there must be matched here and in the response adapter.
   */
  data class SetViewerRemainingRegistrationInformationV2(
    val token: String,
    val refreshToken: String,
    val tokenExpiresAt: DateTime
  )

  companion object {
    const val OPERATION_ID: String =
        "3c7b0ee9b1a1b1ce8f1f1a34064c10951eeb05a03c182f439b8581ab3a014bc2"

    /**
     * The ${'$'} pieces put a literal dollar sign into the text, so Kotlin does not read
     * $registrationToken or $input as string interpolation.
     */
    val OPERATION_DOCUMENT: String =
        "mutation RegisterRemainingInformationSSO(${'$'}registrationToken: String!, ${'$'}input: SetViewerRemainingRegistrationInformationV2Input!) { setViewerRemainingRegistrationInformationV2(registrationToken: ${'$'}registrationToken, input: ${'$'}input) { token refreshToken tokenExpiresAt } }"

    const val OPERATION_NAME: String = "RegisterRemainingInformationSSO"
  }
}

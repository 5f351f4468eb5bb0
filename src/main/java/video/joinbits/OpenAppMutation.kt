/*
 * Describes the OpenApp GraphQL mutation for the Apollo Kotlin runtime. An instance carries the
 * required input variable. The companion supplies the operation text, name and id returned by
 * document(), name() and id(). Generated adapters write the instance out as variables JSON and
 * read the response into nested Data, OpenApp and TermsAndConditionsToAccept values.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.OpenAppMutation_ResponseAdapter
import video.joinbits.adapter.OpenAppMutation_VariablesAdapter
import video.joinbits.selections.OpenAppMutationSelections
import video.joinbits.type.OpenAppInput

data class OpenAppMutation(
  val input: OpenAppInput
) : Mutation<OpenAppMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares $input as a non-null OpenAppInput, so this instance, and the input field
   * it carries, is handed whole to the generated variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    OpenAppMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = OpenAppMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
  .selections(OpenAppMutationSelections.__root)
  .build()

  data class Data(
    val openApp: OpenApp
  ) : Mutation.Data

  data class OpenApp(
    val ok: Boolean,
    val featureFlags: List<String>,
    val termsAndConditionsToAccept: TermsAndConditionsToAccept?
  )

  data class TermsAndConditionsToAccept(
    val id: String,
    val url: String
  )

  companion object {
    const val OPERATION_ID: String =
        "ee10caa5b7d4ae33b5565ffcabca9d2d01bfcfcbbef47ede49fc403e2d219ce6"

    const val OPERATION_NAME: String = "OpenApp"

    /**
     * ${'$'} emits a literal dollar sign, so the GraphQL variable is not read as a Kotlin string
     * template; the selected fields mirror the Data, OpenApp and TermsAndConditionsToAccept
     * classes.
     */
    val OPERATION_DOCUMENT: String = "mutation OpenApp(${'$'}input: OpenAppInput!) { openApp(input: ${'$'}input) { ok featureFlags termsAndConditionsToAccept { id url } } }"
  }
}

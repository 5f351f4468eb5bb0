/*
 * Describes one GraphQL mutation for the Apollo client: an instance carries the single input
 * value, and the companion holds the fixed operation text, name and identifier that id(),
 * document() and name() return. When the request is built, Apollo calls serializeVariables to
 * write that input. The answer is read through adapter() into Data, which holds only an ok flag.
 * rootField() pairs the generated selections with the Mutation root type, giving the field tree
 * the response follows.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.AcceptTermsAndConditionsMutation_ResponseAdapter
import video.joinbits.adapter.AcceptTermsAndConditionsMutation_VariablesAdapter
import video.joinbits.selections.AcceptTermsAndConditionsMutationSelections
import video.joinbits.type.AcceptTermsAndConditionsInput

data class AcceptTermsAndConditionsMutation(
  val acceptTermsAndConditionsInput: AcceptTermsAndConditionsInput
) : Mutation<AcceptTermsAndConditionsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which reads the input from this instance.
    AcceptTermsAndConditionsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = AcceptTermsAndConditionsMutation_ResponseAdapter.Data.obj()

  /**
   * Root of the selection tree, named "data" like the top-level key of a GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
  .selections(AcceptTermsAndConditionsMutationSelections.__root)
  .build()

  data class Data(
    val acceptTermsAndConditions: AcceptTermsAndConditions
  ) : Mutation.Data

  /**
   * ok is a non-null Boolean, so a null in the response cannot be stored here.
   */
  data class AcceptTermsAndConditions(
    val ok: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "4d26deea4e3d287317fe053a3e64de198a1b8bf127783a58e9bafaa9f66fa7e0"

    /**
     * The dollar signs are escaped so Kotlin keeps them literally rather than reading them as
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptTermsAndConditions(\$acceptTermsAndConditionsInput: AcceptTermsAndConditionsInput!) { acceptTermsAndConditions(input: \$acceptTermsAndConditionsInput) { ok } }"

    const val OPERATION_NAME: String = "AcceptTermsAndConditions"
  }
}

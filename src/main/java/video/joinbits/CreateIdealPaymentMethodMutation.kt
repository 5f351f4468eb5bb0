/*
 * Defines a GraphQL mutation that sends one CreateIdealPaymentMethodOnStripeInput and reads back a
 * setup-intent client secret. The Apollo runtime takes the request text from document() and id(),
 * has serializeVariables() write the input, and parses the reply into Data through adapter().
 * rootField() describes the selection tree under the mutation root.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.CreateIdealPaymentMethodMutation_ResponseAdapter
import video.joinbits.adapter.CreateIdealPaymentMethodMutation_VariablesAdapter
import video.joinbits.selections.CreateIdealPaymentMethodMutationSelections
import video.joinbits.type.CreateIdealPaymentMethodOnStripeInput

/**
 * Being a data class, two instances with equal input compare equal.
 */
data class CreateIdealPaymentMethodMutation(
  val input: CreateIdealPaymentMethodOnStripeInput
) : Mutation<CreateIdealPaymentMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The variables adapter writes the input from this instance; this method adds nothing else to
    // the writer.
    CreateIdealPaymentMethodMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CreateIdealPaymentMethodMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named data and typed as the schema's Mutation type, and its selections mirror
    // the fields requested in OPERATION_DOCUMENT.
    val builder = CompiledField.Builder(name = "data", type = video.joinbits.type.Mutation.type).selections(CreateIdealPaymentMethodMutationSelections.__root)
    return builder.build()
  }

  data class Data(
    val createIdealPaymentMethodOnStripe: CreateIdealPaymentMethodOnStripe
  ) : Mutation.Data

  data class CreateIdealPaymentMethodOnStripe(
    val setupIntentClientSecret: String
  )

  companion object {
    const val OPERATION_ID: String =
        "26e9b5938ecc92ca21df736cd6b696342f9b4682bc0bea45735faef6f54333fd"

    /**
     * A getter, so the text is produced on each access rather than stored; the backslash keeps
     * Kotlin from reading $input as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateIdealPaymentMethod(\$input: CreateIdealPaymentMethodOnStripeInput!) { createIdealPaymentMethodOnStripe(input: \$input) { setupIntentClientSecret } }"

    const val OPERATION_NAME: String = "CreateIdealPaymentMethod"
  }
}

/*
 * Defines a GraphQL mutation with no variables that creates a PayPal payment method for recurring
 * payments and reads back a setup-intent client secret. The Apollo runtime takes the request text
 * from document() and id() and parses the reply into Data through adapter(). rootField() describes
 * the selection tree under the mutation root.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation_ResponseAdapter
import video.joinbits.selections.CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutationSelections

class CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation :
    Mutation<CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation.Data> {
  // Without variables, all instances of this operation are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> =
      CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Builds the data root typed as the schema's Mutation type, with selections matching
    // OPERATION_DOCUMENT.
    val builder = CompiledField.Builder(name = "data", type = video.joinbits.type.Mutation.type).selections(CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutationSelections.__root)
    return builder.build()
  }

  data class Data(
    val createPaypalPaymentMethodForRecurringPayments: CreatePaypalPaymentMethodForRecurringPayments
  ) : Mutation.Data

  data class CreatePaypalPaymentMethodForRecurringPayments(
    val setupIntentClientSecret: String
  )

  companion object {
    const val OPERATION_ID: String =
        "cae9e9ec365d0a651f7bf3fcd682889b5bcca573f1bb0e05e957114c1c88d894"

    val OPERATION_DOCUMENT: String
      get() = "mutation CreatePaypalPaymentMethodForRecurringPaymentsPayload { createPaypalPaymentMethodForRecurringPayments { setupIntentClientSecret } }"

    /**
     * The operation name ends in Payload, but the root field it selects does not; name() returns
     * this operation name, not the field name.
     */
    const val OPERATION_NAME: String = "CreatePaypalPaymentMethodForRecurringPaymentsPayload"
  }
}

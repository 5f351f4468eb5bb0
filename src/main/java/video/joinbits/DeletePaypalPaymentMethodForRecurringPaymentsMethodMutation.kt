/*
 * Describes a GraphQL mutation for the Apollo Kotlin client that removes the PayPal payment method
 * the viewer uses for recurring payments and reads back an ok flag. The request is built from id,
 * document and name. adapter parses the response into Data, whose single field holds the ok
 * result, and rootField supplies the selection tree under data. No variables are declared, so
 * every instance behaves the same.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.DeletePaypalPaymentMethodForRecurringPaymentsMethodMutation_ResponseAdapter
import video.joinbits.selections.DeletePaypalPaymentMethodForRecurringPaymentsMethodMutationSelections

class DeletePaypalPaymentMethodForRecurringPaymentsMethodMutation :
    Mutation<DeletePaypalPaymentMethodForRecurringPaymentsMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document takes no arguments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
      DeletePaypalPaymentMethodForRecurringPaymentsMethodMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(DeletePaypalPaymentMethodForRecurringPaymentsMethodMutationSelections.__root).build()

  /**
   * Instances hold no state, so equality depends on the class alone, and hashCode follows the same
   * rule so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val removeViewerPaypalPaymentMethodForRecurringPayments:
        RemoveViewerPaypalPaymentMethodForRecurringPayments
  ) : Mutation.Data

  data class RemoveViewerPaypalPaymentMethodForRecurringPayments(
    val ok: Boolean
  )

  companion object {
    /**
     * Returned by id(), so the client can send it in place of the document text when persisted
     * queries are used.
     */
    const val OPERATION_ID: String =
        "2fdc0c103ec04c3a5168f0d17fa764caa96f065408c1f95c4314aa6e8b359eae"

    val OPERATION_DOCUMENT: String =
        "mutation DeletePaypalPaymentMethodForRecurringPaymentsMethod { removeViewerPaypalPaymentMethodForRecurringPayments { ok } }"

    const val OPERATION_NAME: String = "DeletePaypalPaymentMethodForRecurringPaymentsMethod"
  }
}

/*
 * Selection tree for createPaypalPaymentMethodForRecurringPayments: a root field without arguments
 * whose payload is read only for its non-null setupIntentClientSecret.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.CreatePaypalPaymentMethodForRecurringPaymentsPayload
import video.joinbits.type.GraphQLString

object CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutationSelections {
  private val createPaypalPaymentMethodForRecurringPayments: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "setupIntentClientSecret",
      type = GraphQLString.type.notNull()
  ).build())

  /**
   * With no arguments bound, the tree references no operation variables, and its only child
   * selection is the scalar list declared above.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "createPaypalPaymentMethodForRecurringPayments",
      type = CreatePaypalPaymentMethodForRecurringPaymentsPayload.type.notNull()
  ).selections(createPaypalPaymentMethodForRecurringPayments).build())
}

/*
 * Apollo compiled selections for the removeViewerPaypalPaymentMethodForRecurringPayments mutation,
 * which passes no arguments and reads back only the non-null Boolean ok from its non-null payload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.RemoveViewerPaypalPaymentMethodForRecurringPaymentsPayload

public object DeletePaypalPaymentMethodForRecurringPaymentsMethodMutationSelections {
  /**
   * Named after the field it sits under; the ok name must match the schema exactly, as it is the
   * key looked up in the response.
   */
  private val removeViewerPaypalPaymentMethodForRecurringPayments: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeViewerPaypalPaymentMethodForRecurringPayments",
      type = RemoveViewerPaypalPaymentMethodForRecurringPaymentsPayload.type.notNull()
    )
    .selections(removeViewerPaypalPaymentMethodForRecurringPayments)
    .build()
  )
}

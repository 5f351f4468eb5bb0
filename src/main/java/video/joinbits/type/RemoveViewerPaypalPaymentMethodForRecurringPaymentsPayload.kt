/*
 * Holds Apollo ObjectType metadata for the GraphQL type
 * "RemoveViewerPaypalPaymentMethodForRecurringPaymentsPayload", built once without fields or
 * interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class RemoveViewerPaypalPaymentMethodForRecurringPaymentsPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RemoveViewerPaypalPaymentMethodForRecurringPaymentsPayload").
        build()
  }
}

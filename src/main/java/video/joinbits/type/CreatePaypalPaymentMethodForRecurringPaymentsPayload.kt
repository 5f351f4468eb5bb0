/*
 * Declares the GraphQL object type CreatePaypalPaymentMethodForRecurringPaymentsPayload as a
 * companion constant named type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CreatePaypalPaymentMethodForRecurringPaymentsPayload {
  companion object {
    val type = ObjectType.Builder("CreatePaypalPaymentMethodForRecurringPaymentsPayload").build()

  }
}

/*
 * Declares the GraphQL object type CreateIdealPaymentMethodOnStripePayload as a companion constant
 * named type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CreateIdealPaymentMethodOnStripePayload {
  companion object {
    val type = ObjectType.Builder("CreateIdealPaymentMethodOnStripePayload").build()

  }
}

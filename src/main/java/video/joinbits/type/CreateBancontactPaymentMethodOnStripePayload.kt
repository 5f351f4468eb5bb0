/*
 * Exposes the CreateBancontactPaymentMethodOnStripePayload GraphQL object type descriptor, built
 * once in the companion object, declaring no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CreateBancontactPaymentMethodOnStripePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "CreateBancontactPaymentMethodOnStripePayload")
        .build()
  }
}

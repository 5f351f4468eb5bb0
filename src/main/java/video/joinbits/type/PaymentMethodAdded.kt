package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Event that signals that a payment method was added.
 */
class PaymentMethodAdded {
  companion object {
    /**
     * Sits in PaymentMethodChangedEvent alongside PreAuthorizationError.
     */
    val type = ObjectType.Builder("PaymentMethodAdded")
        .build()
  }
}

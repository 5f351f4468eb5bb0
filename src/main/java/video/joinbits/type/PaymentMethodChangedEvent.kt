package video.joinbits.type

import com.apollographql.apollo3.api.UnionType

/**
 * Represents a payment method changed event.
 */
class PaymentMethodChangedEvent {
  companion object {
    /**
     * Resolves to PaymentMethodAdded or PreAuthorizationError, never to PreAuthorizationSuccess.
     */
    val type = UnionType("PaymentMethodChangedEvent", PaymentMethodAdded.type,
        PreAuthorizationError.type)
  }
}

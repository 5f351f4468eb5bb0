package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a payment method that is backed by a card.
 */
class PaymentMethodCard {
  companion object {
    /**
     * Member of both the PaymentMethod and PreAuthorizedPaymentMethod unions.
     */
    val type = ObjectType.Builder("PaymentMethodCard")
        .build()
  }
}

package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A payment method with Giropay.
 */
class PaymentMethodGiropay {
  companion object {
    /**
     * Member of the PaymentMethod union but not of PreAuthorizedPaymentMethod.
     */
    val type = ObjectType.Builder("PaymentMethodGiropay")
        .build()
  }
}

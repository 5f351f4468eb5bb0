package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a payment method that uses Paypal recurring payments.
 */
class PaymentMethodPaypalRecurringPayment {
  companion object {
    /**
     * Member of both the PaymentMethod and PreAuthorizedPaymentMethod unions.
     */
    val type = ObjectType.Builder("PaymentMethodPaypalRecurringPayment")
        .build()
  }
}

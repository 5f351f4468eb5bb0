/*
 * Defines a union narrower than PaymentMethod, admitting only the card, PayPal and PayPal
 * recurring payment object types.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.UnionType

/**
 * Represents a pre-authorized payment method.
 */
class PreAuthorizedPaymentMethod {
  companion object {
    val type = UnionType("PreAuthorizedPaymentMethod", PaymentMethodCard.type,
        PaymentMethodPaypal.type, PaymentMethodPaypalRecurringPayment.type)
  }
}

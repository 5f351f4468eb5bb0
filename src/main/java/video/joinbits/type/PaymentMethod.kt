/*
 * Builds the GraphQL union PaymentMethod from the companion type values of its six member object
 * types, so each member type is included by reference.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.UnionType

/**
 * Represents a payment method.
 */
class PaymentMethod {
  companion object {
    val type = UnionType("PaymentMethod", PaymentMethodBancontact.type, PaymentMethodCard.type,
        PaymentMethodGiropay.type, PaymentMethodIdeal.type, PaymentMethodPaypal.type,
        PaymentMethodPaypalRecurringPayment.type)
  }
}

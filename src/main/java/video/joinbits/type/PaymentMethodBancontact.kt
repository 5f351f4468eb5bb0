package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A payment method with Bancontact.
 */
class PaymentMethodBancontact {
  companion object {
    /**
     * Member of the PaymentMethod union but not of PreAuthorizedPaymentMethod.
     */
    val type = ObjectType.Builder("PaymentMethodBancontact")
        .build()
  }
}

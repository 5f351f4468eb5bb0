/*
 * Describes, one subclass per payment method, what StripeHelper.createConfirmPaymentIntent needs
 * to confirm a PaymentIntent. Every variant carries the intent's client secret. Bancontact adds a
 * billing name and an optional email, and Ideal adds a bank string with an optional name and
 * email.
 */
package video.joinbits.core.payment

sealed class StripeConfirmPaymentIntentData {

    data class Default(
        val clientSecret: String
    ) : StripeConfirmPaymentIntentData()

    data class Card(
        val clientSecret: String
    ) : StripeConfirmPaymentIntentData()

    data class Paypal(
        val clientSecret: String
    ) : StripeConfirmPaymentIntentData()

    data class PaypalRecurringBilling(
        val clientSecret: String
    ) : StripeConfirmPaymentIntentData()

    data class Bancontact(
        val clientSecret: String,
        val name: String,
        val email: String?
    ) : StripeConfirmPaymentIntentData()

    data class Ideal(
        val clientSecret: String,
        val bank: String,
        val name: String?,
        val email: String?
    ) : StripeConfirmPaymentIntentData()
}

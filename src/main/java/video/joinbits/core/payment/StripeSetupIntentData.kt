/*
 * Models Stripe setup-intent inputs as a sealed type, one case per payment method, each holding
 * the intent's client secret.
 */
package video.joinbits.core.payment

import video.joinbits.domain.model.payment.PaymentIdealBank

sealed class StripeSetupIntentData {

    data class Bancontact(
        val name: String,
        val email: String,
        val clientSecret: String,
    ) : StripeSetupIntentData()

    data class Ideal(
        val name: String,
        val email: String,
        val bank: PaymentIdealBank,
        val clientSecret: String,
    ) : StripeSetupIntentData()

    /**
     * Needs no name or email, only the secret.
     */
    data class PaypalRecurringBilling(
        val clientSecret: String,
    ) : StripeSetupIntentData()
}

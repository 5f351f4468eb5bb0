/*
 * Builds the Stripe confirmation data for a payment intent from its client secret and the chosen
 * payment method. The subscription overload takes the secret from the confirmation-required order
 * and delegates to the nullable overload, which picks the StripeConfirmPaymentIntentData subtype
 * by payment method type.
 */
package video.joinbits.data.mapper.user

import video.joinbits.ShowPaymentConfirmationSubscription
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.domain.model.payment.PaymentMethod

object PaymentConfirmationMapper {

    fun map(
        data: ShowPaymentConfirmationSubscription.Data,
        paymentMethod: PaymentMethod
    ): StripeConfirmPaymentIntentData {
        return with(data.orderPaymentClientConfirmationRequiredInShowForCustomer) {
            // The nullable overload returns null only for a missing secret, so here a null secret
            // surfaces as a NullPointerException from the !!.
            map(
                order.orderConfirmationFragment.paymentIntentClientSecret, paymentMethod
            )!!
        }
    }

    fun map(clientSecret: String?, paymentMethod: PaymentMethod): StripeConfirmPaymentIntentData? {
        if (clientSecret == null) return null

        // GooglePay confirms as Card; Ideal adds the bank's Stripe code, and both Ideal and
        // Bancontact pass the name and email.
        return when (paymentMethod) {
            is PaymentMethod.Card -> StripeConfirmPaymentIntentData.Card(
                clientSecret
            )

            is PaymentMethod.Ideal -> StripeConfirmPaymentIntentData.Ideal(
                clientSecret, paymentMethod.bank.stripeCode, paymentMethod.name, paymentMethod.email
            )

            is PaymentMethod.Bancontact -> StripeConfirmPaymentIntentData.Bancontact(
                clientSecret, paymentMethod.name, paymentMethod.email
            )

            is PaymentMethod.PayPal -> StripeConfirmPaymentIntentData.Paypal(
                clientSecret
            )

            is PaymentMethod.GooglePay -> StripeConfirmPaymentIntentData.Card(
                clientSecret
            )

            is PaymentMethod.PaypalRecurringBilling -> StripeConfirmPaymentIntentData.PaypalRecurringBilling(
                clientSecret
            )
        }
    }
}

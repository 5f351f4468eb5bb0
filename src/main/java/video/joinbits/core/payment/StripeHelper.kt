/*
 * Turns the app's per-method payment descriptions into Stripe Android confirmation parameters.
 * init stores the publishable key in PaymentConfiguration for later Stripe calls. The two builders
 * are pure mappings, each a when expression over a sealed class with no else branch. Adding a
 * subclass to either data type therefore forces a new branch here. Each branch returns a params
 * object and does not itself start a confirmation.
 */
package video.joinbits.core.payment

import android.content.Context
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.MandateDataParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

object StripeHelper {

    /**
     * Call with a Context before confirming anything, because PaymentConfiguration keeps the key
     * process-wide for the Stripe SDK.
     */
    fun init(context: Context) {
        PaymentConfiguration.init(
            context,
            "YOUR_STRIPE_PUBLISHABLE_KEY"
        )
    }

    fun createSetupIntent(data: StripeSetupIntentData) = when (data) {
        is StripeSetupIntentData.PaypalRecurringBilling -> {
            // PayPal takes no user-entered details. The online MandateDataParams records the
            // customer's consent so the saved method can be charged later.
            val paymentMethodCreateParams = PaymentMethodCreateParams.createPayPal()
            ConfirmSetupIntentParams.create(
                paymentMethodCreateParams,
                data.clientSecret,
                MandateDataParams(MandateDataParams.Type.Online.DEFAULT)
            )
        }

        is StripeSetupIntentData.Bancontact -> {
            ConfirmSetupIntentParams.create(
                PaymentMethodCreateParams.createBancontact(
                    billingDetails = PaymentMethod.BillingDetails(
                        name = data.name,
                        email = data.email
                    )
                ),
                data.clientSecret
            )
        }

        is StripeSetupIntentData.Ideal -> {
            // This branch passes the bank through stripeCode, while the PaymentIntent Ideal branch
            // passes its bank String unchanged.
            ConfirmSetupIntentParams.create(
                PaymentMethodCreateParams.create(
                    ideal = PaymentMethodCreateParams.Ideal(data.bank.stripeCode),
                    billingDetails = PaymentMethod.BillingDetails(
                        name = data.name,
                        email = data.email
                    )
                ),
                data.clientSecret
            )
        }
    }

    /**
     * Default and Card build no new payment method, and Card only names the Card type. The other
     * branches create PaymentMethodCreateParams from the data, as the matching setup branches do.
     */
    fun createConfirmPaymentIntent(data: StripeConfirmPaymentIntentData) = when (data) {
        is StripeConfirmPaymentIntentData.Default -> {
            ConfirmPaymentIntentParams.create(
                data.clientSecret
            )
        }

        is StripeConfirmPaymentIntentData.Card -> {
            ConfirmPaymentIntentParams.create(
                data.clientSecret,
                PaymentMethod.Type.Card
            )
        }

        is StripeConfirmPaymentIntentData.Paypal -> {
            ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                PaymentMethodCreateParams.createPayPal(),
                data.clientSecret
            )
        }

        is StripeConfirmPaymentIntentData.PaypalRecurringBilling -> {
            // Unlike the setup version, this branch passes no mandate, so it builds the same
            // params as the one-off Paypal branch.
            ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                PaymentMethodCreateParams.createPayPal(),
                data.clientSecret
            )
        }

        is StripeConfirmPaymentIntentData.Bancontact -> {
            ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                PaymentMethodCreateParams.createBancontact(
                    billingDetails = PaymentMethod.BillingDetails(
                        name = data.name,
                        email = data.email
                    )
                ),
                data.clientSecret
            )
        }

        is StripeConfirmPaymentIntentData.Ideal -> {
            ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                PaymentMethodCreateParams.create(
                    ideal = PaymentMethodCreateParams.Ideal(bank = data.bank),
                    billingDetails = PaymentMethod.BillingDetails(
                        name = data.name,
                        email = data.email
                    )
                ),
                data.clientSecret
            )
        }
    }
}

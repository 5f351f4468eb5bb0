/*
 * Passes each Stripe payment result unchanged to the view model, which handles it.
 */
package video.joinbits.ui.show

import video.joinbits.core.payment.StripePaymentResult

class StripeResultAction(private val fragment: ShowFragment) : (StripePaymentResult) -> Unit {
    override operator fun invoke(paymentResult: StripePaymentResult) {
        fragment.viewModel.onStripePaymentResult(paymentResult)
    }
}

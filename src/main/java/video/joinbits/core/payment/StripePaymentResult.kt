/*
 * Outcome of a Stripe payment flow; only Failed carries detail, its Throwable.
 */
package video.joinbits.core.payment

sealed class StripePaymentResult {
    object Canceled : StripePaymentResult()
    object Completed : StripePaymentResult()
    data class Failed(
        val throwable: Throwable
    ) : StripePaymentResult()
}

/*
 * Collects paymentStatus without end, passing each event's content to displayPaymentStatus unless
 * getContentIfNotHandled returns null.
 */
package video.joinbits.ui.show

class PaymentStatusObserver(private val fragment: ShowFragment) {
    suspend fun observe(): Nothing = fragment.viewModel.paymentStatus.collect { event ->
        event.getContentIfNotHandled()?.let { fragment.displayPaymentStatus(it) }
    }
}

package video.joinbits.ui.show

class PaymentStatusObserver(private val fragment: ShowFragment) {
    /**
     * Events whose contentIfNotHandled is null are skipped without displaying anything.
     */
    suspend fun observe() = fragment.viewModel.paymentStatus.collect { event ->
        event.contentIfNotHandled?.let { fragment.displayPaymentStatus(it) }
    }
}

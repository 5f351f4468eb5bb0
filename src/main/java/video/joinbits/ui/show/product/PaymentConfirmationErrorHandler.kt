package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.core.crash.notifyError

/**
 * Reports errors raised by the payment confirmation subscription.
 */
@Suppress("UnusedParameter")
internal class PaymentConfirmationErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        // Only the error is reported; nothing is emitted to the collector.
        notifyError(e)
    }
}

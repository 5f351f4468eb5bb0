/*
 * Passes any error from the payment status flow to the view model's authentication check and emits
 * nothing to the collector.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.PaymentStatus

@JvmInline
private value class PaymentStatusErrorHandler(private val viewModel: ShowViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PaymentStatus>, e: Throwable) {
        viewModel.checkAuthenticationThrowable(e)
    }
}

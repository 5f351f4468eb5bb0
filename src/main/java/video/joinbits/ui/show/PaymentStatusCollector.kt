/*
 * Wraps each payment status in an Event and emits it on the view model's paymentStatus flow.
 */
package video.joinbits.ui.show

import video.joinbits.core.ui.livedata.Event
import video.joinbits.domain.model.show.PaymentStatus

@JvmInline
private value class PaymentStatusCollector(private val viewModel: ShowViewModel) {
    suspend operator fun invoke(status: PaymentStatus) = viewModel.paymentStatus.emit(Event(status))
}

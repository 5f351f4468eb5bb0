/*
 * Passes every value from the repository's payment-method flow to a given collector.
 */
package video.joinbits.ui.home.settings.payment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.payment.PaymentMethod

private class PaymentMethodFlatMapLatest(
    private val viewModel: PaymentMethodViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PaymentMethod?>, value: Unit) {
        // emitAll suspends until the repository flow completes, so this call lasts as long as that
        // flow; the Unit argument is not read.
        collector.emitAll(viewModel.paymentMethodRepository.getPaymentMethod())
    }
}

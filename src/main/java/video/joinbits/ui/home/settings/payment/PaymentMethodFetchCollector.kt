/*
 * Sends a fetched payment method to the screen, or opens the add flow when none exists.
 */
package video.joinbits.ui.home.settings.payment

import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.payment.PaymentStep

internal class PaymentMethodFetchCollector(
    private val initialCall: Boolean,
    private val viewModel: PaymentMethodViewModel
) {
    suspend operator fun invoke(method: PaymentMethod?) {
        // Tracking fires only on the initial call and only when a method already exists.
        if (initialCall && method != null) {
            viewModel.adjustHelper.trackAddPaymentMethodViewed()
        }

        // A null method means nothing is saved, so the type-selection step opens instead of an
        // empty list.
        if (method == null) {
            viewModel._nextScreen.emit(PaymentStep.ADD_SELECT_TYPE)
        } else {
            viewModel._data.emit(UIState.Success(listOf(method)))
        }
    }
}

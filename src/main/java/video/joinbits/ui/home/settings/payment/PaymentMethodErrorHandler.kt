/*
 * Puts the payment screen into a generic error state and re-enables its buttons.
 */
package video.joinbits.ui.home.settings.payment

import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.UIState

internal class PaymentMethodErrorHandler(
    private val viewModel: PaymentMethodViewModel
) {
    suspend operator fun invoke(e: UIState.Error) {
        // A new empty UIState.Error is emitted, not the error that was passed in.
        viewModel._data.emit(UIState.Error())
        viewModel._buttonsState.emit(ButtonState.ENABLED)
    }
}

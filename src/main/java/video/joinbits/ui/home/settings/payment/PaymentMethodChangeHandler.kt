package video.joinbits.ui.home.settings.payment

import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.user.UserUpdatedValue

internal class PaymentMethodChangeHandler(private val viewModel: PaymentMethodViewModel) {
    suspend operator fun invoke(method: PaymentMethod?) {
        // A null method becomes an empty success list, not an error.
        viewModel._data.emit(UIState.Success(if (method != null) listOf(method) else emptyList()))
        viewModel._buttonsState.emit(ButtonState.ENABLED)
        // Completion runs last, after the screen state and local user reflect the change: a sheet
        // closes on it and its scope with it, so the user is updated and notified first.
        viewModel.updateLocalUser(UserUpdatedValue.PaymentMethodUpdated(method)).join()
        viewModel.onAddCompleted()
    }
}

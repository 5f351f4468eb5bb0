package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.domain.model.user.UserUpdatedValue

/**
 * Used in onMissingInformationPopupClicked: refreshes the local user and notifies that the
 * payment method was updated.
 */
internal class UserUpdateEmitter(private val viewModel: ProductViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.updateLocalUser()
        // Sent only after the local user refresh above has finished.
        viewModel.userRepository.notifyShouldUpdateUser(UserUpdatedValue.PaymentMethodUpdated(null))
    }
}

/*
 * Applies a user profile change to the cached order requirements, republishes them and calls
 * subToPayment(true), then resumes any pending participation. Auction participation is checked
 * first: a missing address emits the address dialog again. The giveaway request is sent only when
 * no auction participation is pending and an address now exists.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.delay
import video.joinbits.domain.model.order.MissingInformationDialogType
import video.joinbits.domain.model.user.UserUpdatedValue

@JvmInline
private value class ShowViewModelUserUpdate(private val viewModel: ShowViewModel) {
    suspend operator fun invoke(value: UserUpdatedValue) {
        // Stops without emitting anything when no requirements are cached yet, or when copyWith
        // returns null for this value.
        val requirements = viewModel._userOrderRequirements.value ?: return
        val updatedRequirements = requirements.copyWith(value) ?: return
        viewModel._userOrderRequirements.emit(updatedRequirements)
        viewModel.subToPayment(true)
        // Pending auction participation needs both a shipping address and a payment method
        if (viewModel.participateToAuctionFlag) {
            if (updatedRequirements.shippingAddress != null) {
                if (updatedRequirements.paymentMethod != null) {
                    // The flag is cleared only when both values are present; with just an address
                    // it stays set until a payment method arrives.
                    viewModel.participateToAuctionFlag = false
                }
            } else {
                delay(500)
                viewModel._showMissingInfoDialog.emit(MissingInformationDialogType.ADDRESS)
            }
        } else if (viewModel.participateToGiveawayFlag && updatedRequirements.shippingAddress != null) {
            viewModel.participateToGiveawayFlag = false
            viewModel.giveawayViewModel.participateToGiveaway(
                viewModel._showData.value?.id,
                viewModel._showData.value?.seller?.id,
                viewModel._showData.value?.seller?.isFollowing == true
            )
        }
    }
}

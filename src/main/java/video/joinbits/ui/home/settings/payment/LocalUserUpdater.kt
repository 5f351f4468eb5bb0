/*
 * Saves an updated user locally and then tells the user repository which change happened, both
 * through the view model's user repository.
 */
package video.joinbits.ui.home.settings.payment

import video.joinbits.domain.model.user.UserModel
import video.joinbits.domain.model.user.UserUpdatedValue

internal class LocalUserUpdater(
    private val viewModel: PaymentMethodViewModel,
    private val userUpdatedValue: UserUpdatedValue
) {
    suspend operator fun invoke(model: UserModel) {
        viewModel.userRepository.persistUser(model)
        // Runs only after persistUser returns, so whoever is notified can read the saved user.
        viewModel.userRepository.notifyShouldUpdateUser(userUpdatedValue)
    }
}

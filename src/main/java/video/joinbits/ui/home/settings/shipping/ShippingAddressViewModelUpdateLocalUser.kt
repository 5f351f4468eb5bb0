/*
 * Saves the user model through userRepository first, then signals that the user should update with
 * the given changed value.
 */
package video.joinbits.ui.home.settings.shipping

import video.joinbits.domain.model.user.UserModel
import video.joinbits.domain.model.user.UserUpdatedValue

internal suspend fun ShippingAddressViewModel.persistAndNotifyUser(
    model: UserModel,
    userUpdatedValue: UserUpdatedValue
) {
    userRepository.persistUser(model)
    userRepository.notifyShouldUpdateUser(userUpdatedValue)
}

/*
 * Hands a user model to the view model's user repository to persist it.
 */
package video.joinbits.ui.show.product

import video.joinbits.domain.model.user.UserModel

internal class LocalUserPersister(private val viewModel: ProductViewModel) {

    fun persist(user: UserModel) {
        viewModel.userRepository.persistUser(user)
    }
}

/*
 * Toggles a local mute on a comment's author: blocks them locally if not yet blocked, otherwise
 * unblocks them.
 */
package video.joinbits.ui.show

import video.joinbits.domain.model.show.ChatItem

class ShowViewModelMuteUser(
	private val comment: ChatItem.Comment,
	private val viewModel: ShowViewModel,
) {

	suspend operator fun invoke() {
		val userId = comment.user.id
		val userIsNotBlockedYet = viewModel.userRepository.isNotBlocked(userId)
		if (userIsNotBlockedYet) viewModel.userRepository.blockUserLocally(userId)
		else viewModel.userRepository.unblockUserLocally(userId)
	}

}

package video.joinbits.ui.show

/**
 * onEach { } on the blocked-from-commenting Flow in getShow().
 */
class ShowViewModelGetShowBlockedUpdater(private val viewModel: ShowViewModel) {

	operator fun invoke(blocked: Boolean) {
		// Each emission overwrites the flag, so the latest value always wins.
		viewModel._isBlockedFromCommenting.value = blocked
	}

}

package video.joinbits.ui.show

/**
 * onEach { } on the viewers count Flow in getShow() (on Viewers Count emitted).
 */
class ShowViewModelGetShowViewersCountUpdater(private val viewModel: ShowViewModel) {

	operator fun invoke(count: Int) {
		// Each emission replaces the previous count; no summing or clamping happens here.
		viewModel._viewersCount.value = count
	}

}

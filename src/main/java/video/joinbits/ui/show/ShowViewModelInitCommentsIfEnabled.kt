/*
 * Starts the view model's comments for the held show only when comments are enabled.
 */
package video.joinbits.ui.show

import video.joinbits.domain.model.show.ShowData

class ShowViewModelInitCommentsIfEnabled(
	private val viewModel: ShowViewModel,
	private val data: ShowData,
) {

	operator fun invoke(areCommentsEnabled: Boolean) {
		if (areCommentsEnabled) {
			viewModel.initComments(data)
		}
	}

}

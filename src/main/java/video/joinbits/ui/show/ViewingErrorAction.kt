/*
 * Forwards each viewing error to the owning ShowFragment's view model, read at call time, through
 * onViewingError.
 */
package video.joinbits.ui.show

import video.joinbits.ui.video.error.ViewingError

internal class ViewingErrorAction(private val fragment: ShowFragment) : (ViewingError) -> Unit {
    override fun invoke(viewingError: ViewingError) {
        fragment.viewModel.onViewingError(viewingError)
    }
}

/*
 * Closes the moderation sheet: hides its view in the fragment's layout, then notifies the view
 * model through hideCancelPopupClick.
 */
package video.joinbits.ui.show

import android.view.View

class ModeratorHideSheetAction(
    private val fragment: ShowFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.moderatorActionSheet.visibility = View.GONE
        fragment.viewModel.hideCancelPopupClick()
    }
}

/*
 * Reveals the fragment's moderator action sheet by setting its bound view to VISIBLE.
 */
package video.joinbits.ui.show.chat

import android.view.View
import video.joinbits.domain.model.show.ShowInteractionModel

suspend fun ChatBottomSheetDialogFragment.showModeratorActionSheet(message: ShowInteractionModel) {
    binding.moderatorActionSheet.visibility = View.VISIBLE
}

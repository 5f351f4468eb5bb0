/*
 * Draws the moderation action sheet from the view model's displayReportCommentPopUp state,
 * recomposing whenever that value changes. Each report, mute or ban callback sends the selected
 * comment back to the view model. Cancel hides the host view and tells the view model to clear the
 * popup.
 */
package video.joinbits.ui.show.chat

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.ui.show.bottom.moderation.SwipeableModerationActionSheet

internal class ModeratorActionSheetContent(
    private val fragment: ChatBottomSheetDialogFragment,
) {
    @Composable
    operator fun invoke() {
        val match = fragment.viewModel.displayReportCommentPopUp.collectAsState().value
        // Null means no comment is selected, so no sheet is drawn.
        if (match != null) {
            // A non-null value that is not a ChatItem.Comment makes the cast throw
            // ClassCastException.
            SwipeableModerationActionSheet(
                modifier = Modifier.fillMaxSize(),
                comment = match as ChatItem.Comment,
                isUserModerator = fragment.viewModel.isUserModerator(),
                onReport = { fragment.viewModel.reportUser(match) },
                onReportComment = { fragment.viewModel.reportComment(match) },
                onMute = { fragment.viewModel.muteUser(match) },
                onBan = { fragment.viewModel.banUser(match) },
                onCancel = {
                    fragment.binding.moderatorActionSheet.visibility = View.GONE
                    fragment.viewModel.hideCancelPopupClick()
                },
            )
        }
    }
}

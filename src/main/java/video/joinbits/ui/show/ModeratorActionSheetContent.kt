/*
 * Shows the swipeable moderation sheet for the comment in the view model's report pop-up state,
 * passing it the moderator flag and one callable per action, each bound to that comment.
 */
package video.joinbits.ui.show

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import video.joinbits.domain.model.show.ChatItem
import video.joinbits.ui.show.bottom.moderation.SwipeableModerationActionSheet

@Composable
fun ModeratorActionSheetContent(fragment: ShowFragment) {
    // Collecting as state recomposes on each change; a null value draws nothing, and a non-null
    // value must be a ChatItem.Comment or the cast throws.
    fragment.viewModel.displayReportCommentPopUp.collectAsState().value?.let { model ->
        SwipeableModerationActionSheet(
            Modifier.fillMaxSize(),
            model as ChatItem.Comment,
            fragment.viewModel.isUserModerator(),
            ModeratorReportUserAction(fragment, model),
            ModeratorReportCommentAction(fragment, model),
            ModeratorMuteUserAction(fragment, model),
            ModeratorBanUserAction(fragment, model),
            ModeratorHideSheetAction(fragment)
        )
    }
}

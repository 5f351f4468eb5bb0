/*
 * A full-size overlay that collects chat reactions from the view model as state and draws them
 * with ReactionsSurface. It asks the view model to advance reaction positions before each draw.
 */
package video.joinbits.ui.show.chat

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

@Composable
fun ChatReactionsOverlayFirst(fragment: ChatBottomSheetDialogFragment) {
    val reactions by fragment.viewModel.chatReactions.collectAsState()
    ReactionsSurface(reactions = reactions, beforeEachDraw = {
        fragment.viewModel.nextReactionPositions()
    }, modifier = Modifier.fillMaxSize())
}

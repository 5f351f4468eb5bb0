/*
 * Draws the chat reactions across the whole available area and recomposes whenever the view
 * model's reaction state changes.
 */
package video.joinbits.ui.show

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import video.joinbits.ui.show.chat.ReactionsSurface

class ChatReactionsContent(private val fragment: ShowFragment) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val reactions by fragment.viewModel.chatReactions.collectAsState()
        // Before each draw, the surface calls ReactionsNextAction, which asks the view model for
        // the next reaction positions, so the positions move on with every draw.
        ReactionsSurface(
            reactions = reactions,
            beforeEachDraw = ReactionsNextAction(fragment),
            modifier = Modifier.fillMaxSize()
        )
    }
}

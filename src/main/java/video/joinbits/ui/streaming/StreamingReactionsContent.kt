/*
 * Draws the view model's chat reactions over the full area and recomposes whenever the
 * chatReactions flow emits.
 */
package video.joinbits.ui.streaming

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import video.joinbits.ui.show.chat.ReactionsSurface

class StreamingReactionsContent(
    private val fragment: StreamingFragment
) {
    @Composable
    fun Content() {
        val chatReactions = fragment.viewModel.chatReactions.collectAsState()
        ReactionsSurface(
            reactions = chatReactions.value,
            beforeEachDraw = StreamingNextReactionAction(fragment = fragment),
            modifier = Modifier.fillMaxSize()
        )
    }
}

/*
 * Fades the network-lost dialog in and out following showDisconnectedDialog in the view model's
 * uiState. Reading that state recomposes this whenever the flow emits a new value.
 */
package video.joinbits.ui.streaming

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

class StreamingDisconnectedOverlay(
    private val fragment: StreamingFragment
) {
    @Composable
    fun Content() {
        AnimatedVisibility(
            visible = fragment.viewModel.uiState.collectAsState().value.showDisconnectedDialog,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // This content is composed only while the overlay is visible or fading out.
            StreamingNetworkLostContent(fragment = fragment).Content()
        }
    }
}

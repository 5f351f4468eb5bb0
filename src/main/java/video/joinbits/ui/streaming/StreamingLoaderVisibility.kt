/*
 * Shows the loader only while streamingState in the view model's uiState is CONNECTING or
 * DISCONNECTED, fading it in and out.
 */
package video.joinbits.ui.streaming

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

class StreamingLoaderVisibility(
    private val fragment: StreamingFragment
) {
    @Composable
    fun Content() {
        val streamingState: StreamingState =
            fragment.viewModel.uiState.collectAsState().value.streamingState

        AnimatedVisibility(
            visible = streamingState == StreamingState.DISCONNECTED ||
                    streamingState == StreamingState.CONNECTING,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Passes the current state on, so the loader's text follows the state even during the
            // exit fade.
            StreamingLoaderContent(streamingState = streamingState).Content()
        }
    }
}

/*
 * Fades the stop-streaming dialog in and out based on showStopConfirmation in the view model's UI
 * state. It recomposes each time that flow emits.
 */
package video.joinbits.ui.streaming

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

class StopStreamingVisibilityContent(private val fragment: StreamingFragment) {

    @Composable
    fun Content() {
        val uiState = fragment.viewModel.uiState.collectAsState()

        AnimatedVisibility(
            visible = uiState.value.showStopConfirmation,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Here, this is the AnimatedVisibilityScope that AnimatedVisibility supplies, and it
            // is handed on to the dialog content.
            StopStreamingDialogContent(fragment).Content(this)
        }
    }
}

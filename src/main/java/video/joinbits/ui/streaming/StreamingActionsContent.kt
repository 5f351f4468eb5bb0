/*
 * Renders the streaming action buttons on a transparent surface and routes each click to the
 * fragment's view model and, for camera switching and sharing, to the fragment itself. Whether the
 * chat button shows and whether chat is open both come from the view model's UI state.
 */
package video.joinbits.ui.streaming

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import video.joinbits.ui.streaming.actionbuttons.StreamingActionButton
import video.joinbits.ui.streaming.actionbuttons.StreamingActionButtons

class StreamingActionsContent(private val fragment: StreamingFragment) {
    @Composable
    operator fun invoke() {
        Surface(color = Color.Transparent) {
            // collectAsState recomposes this content whenever uiState emits, so the button flags
            // below track the latest state.
            val uiState = fragment.viewModel.uiState.collectAsState()

            StreamingActionButtons(
                modifier = Modifier.wrapContentSize(),
                isChatButtonVisible = uiState.value.showStreamingControls,
                isChatShown = uiState.value.showComments,
                onActionButtonClicked = { action ->
                    when (action) {
                        StreamingActionButton.SWITCH_CAMERA -> {
                            fragment.viewModel.switchCameraClicked()
                            // The view model is notified first; the ?. call skips the actual
                            // camera switch when streamingWrapper is null, but the view model is
                            // still told.
                            fragment.streamingWrapper?.switchCamera()
                        }

                        StreamingActionButton.SHARE -> {
                            fragment.viewModel.shareClicked()
                            fragment.onSharedClicked()
                        }

                        // These only request the change; the shown chat state follows once
                        // showComments updates in uiState.
                        StreamingActionButton.SHOW_CHAT -> fragment.viewModel.requestShowComments()
                        StreamingActionButton.HIDE_CHAT -> fragment.viewModel.requestHideComments()
                        else -> {}
                    }
                }
            )
        }
    }
}

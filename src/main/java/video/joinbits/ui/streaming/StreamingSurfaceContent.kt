/*
 * Three composable layers share one StreamingFragment and read its view model's UI state flow.
 * Content draws the seller overlay at the top, invoke draws the bottom information panel with
 * quality selection and Go live, and PermissionsRefusedContent covers the screen while permissions
 * are missing. Each layer sits in a transparent Surface, so a layer paints only what it draws
 * itself. User input goes back as view model calls (videoQualityUpdated, requestedStreamingStart)
 * or as a pop of the navigation back stack.
 */
package video.joinbits.ui.streaming

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.navigation.fragment.findNavController
import video.joinbits.ui.common.compose.ToastMessageListener
import video.joinbits.ui.streaming.emptystate.StreamingPermissionsRefusedEmptyState
import video.joinbits.ui.streaming.information.StreamingError
import video.joinbits.ui.streaming.information.StreamingInformation
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.white

class StreamingSurfaceContent(private val fragment: StreamingFragment) {
    /**
     * Delegates to StreamingTopOverlayContent, which shows the seller info over a dark top
     * gradient.
     */
    @Composable
    fun Content() {
        Surface(
            color = Color.Transparent
        ) {
            StreamingTopOverlayContent(fragment).Content()
        }
    }

    /** The information panel with the quality picker and Go live. */
    @Composable
    operator fun invoke() {
        Surface(
            color = Color.Transparent
        ) {
            val uiState = fragment.viewModel.uiState.collectAsState()

            // The panel shows in these four states and fades out in every other one, such as
            // CONNECTED. IDLE shows it with no error, and each of the other three also maps to an
            // error message below.
            val streamingControlsVisible = uiState.value.streamingState in listOf(
                StreamingState.ALREADY_STREAMING,
                StreamingState.STREAMING_WINDOW_NOT_OPEN_YET,
                StreamingState.VIDEO_QUALITY_SWITCH_IMPOSSIBLE,
                StreamingState.IDLE
            )

            // This sits outside AnimatedVisibility, so errorMessage emissions are still shown as
            // toasts while the panel is hidden.
            ToastMessageListener(flow = fragment.viewModel.errorMessage)

            AnimatedVisibility(
                visible = streamingControlsVisible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The box covers the full width and half the height. Its vertical gradient runs
                // from fully transparent white through a fixed middle colour to opaque black150,
                // so it is darkest at the bottom, where the panel sits.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(0.5f)
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(
                                    white.copy(alpha = 0.0f),
                                    Color(0x6E112212),
                                    black150.copy(alpha = 1.0f),
                                )
                            )
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The BottomCenter alignment overrides the box's TopStart content alignment
                    // and pins the panel to the bottom of the gradient.
                    StreamingInformation(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .wrapContentHeight()
                            .align(Alignment.BottomCenter),
                        name = uiState.value.name,
                        date = uiState.value.date,
                        selectedVideoQuality = uiState.value.selectedVideoQuality,
                        streamingError = when (uiState.value.streamingState) {
                            // For example, STREAMING_WINDOW_NOT_OPEN_YET gives
                            // STREAMING_WINDOW_NOT_OPEN. IDLE, the only other visible state, falls
                            // to else and gives null, so no error is shown.
                            StreamingState.STREAMING_WINDOW_NOT_OPEN_YET -> StreamingError.STREAMING_WINDOW_NOT_OPEN
                            StreamingState.ALREADY_STREAMING -> StreamingError.ALREADY_STREAMING
                            StreamingState.VIDEO_QUALITY_SWITCH_IMPOSSIBLE -> StreamingError.VIDEO_QUALITY_SWITCH_DISABLED
                            else -> null
                        },
                        onVideoQualitySelected = { fragment.viewModel.videoQualityUpdated(it) },
                        onGoLiveClicked = { fragment.viewModel.requestedStreamingStart() }
                    )
                }
            }
        }
    }

    /** The permissions-refused empty state, shown while a permission is missing. */
    @Composable
    fun PermissionsRefusedContent() {
        Surface(color = Color.Transparent) {
            val state = fragment.viewModel.uiState.collectAsState()
            // The layer is visible while missingPermissions has at least one entry and fades out
            // once the collection is empty.
            val shouldShowPermissions = state.value.missingPermissions.isNotEmpty()
            AnimatedVisibility(
                visible = shouldShowPermissions,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The settings button runs a StreamingPermissionsAction bound to the fragment.
                // Close pops the navigation back stack and leaves the streaming screen.
                StreamingPermissionsRefusedEmptyState(
                    modifier = Modifier.fillMaxSize(),
                    missingPermissions = state.value.missingPermissions,
                    onGoToSettingsClicked = StreamingPermissionsAction(fragment),
                    onClose = {
                        fragment.findNavController().popBackStack()
                    }
                )
            }
        }
    }
}

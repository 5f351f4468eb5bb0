/*
 * Shows a full-size small loader while the video state is WebRTC or RTMP loading.
 */
package video.joinbits.ui.show

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import video.joinbits.ui.show.loader.SmallShowLoader

@Composable
internal fun ShowFragment.VideoLoadingOverlay() {
    val state by viewModel.videoState.collectAsState()
    // Any other state, including active viewing, drops the loader on the next recomposition.
    if (
        state == VideoState.WEBRTC_VIEWING_LOADING ||
        state == VideoState.RTMP_VIEWING_LOADING
    ) {
        SmallShowLoader(Modifier.fillMaxSize())
    }
}

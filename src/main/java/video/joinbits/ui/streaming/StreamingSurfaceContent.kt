package video.joinbits.ui.streaming

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class StreamingSurfaceContent(private val fragment: StreamingFragment) {

    @Composable
    fun Content() {
        // The transparent color leaves the overlay's own gradient as the only background painted.
        Surface(
            color = Color.Transparent
        ) {
            StreamingTopOverlayContent(fragment).Content()
        }
    }
}

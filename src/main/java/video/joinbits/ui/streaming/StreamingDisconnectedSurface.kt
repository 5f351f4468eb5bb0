/*
 * Hosts the disconnected overlay on a transparent Surface so that whatever lies beneath stays
 * visible around the dialog.
 */
package video.joinbits.ui.streaming

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class StreamingDisconnectedSurface(
    private val fragment: StreamingFragment
) {
    @Composable
    fun Content() {
        Surface(color = Color.Transparent) {
            StreamingDisconnectedOverlay(fragment = fragment).Content()
        }
    }
}

/*
 * Hosts the stop-confirmation visibility layer inside a transparent Surface, so that no background
 * is painted behind the dialog.
 */
package video.joinbits.ui.streaming

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class StopStreamingSurfaceContent(private val fragment: StreamingFragment) {

    @Composable
    fun Content() {
        Surface(
            color = Color.Transparent
        ) {
            StopStreamingVisibilityContent(fragment).Content()
        }
    }
}

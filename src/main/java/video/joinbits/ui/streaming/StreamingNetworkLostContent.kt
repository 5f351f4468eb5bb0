/*
 * Shows the network-lost dialog; its close button tells the view model the disconnected dialog was
 * dismissed.
 */
package video.joinbits.ui.streaming

import androidx.compose.runtime.Composable
import video.joinbits.ui.streaming.dialog.StreamingNetworkLostDialog

class StreamingNetworkLostContent(
    private val fragment: StreamingFragment
) {
    @Composable
    fun Content() {
        StreamingNetworkLostDialog(
            onCloseButtonClicked = StreamingDisconnectedDismissAction(fragment = fragment)
        )
    }
}

/*
 * Shows the full-size streaming loader, with its title and description chosen from the
 * StreamingState it is given.
 */
package video.joinbits.ui.streaming

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import video.joinbits.R
import video.joinbits.ui.streaming.loader.StreamingLoader

class StreamingLoaderContent(
    private val streamingState: StreamingState
) {
    @Composable
    fun Content() {
        val modifier: Modifier = Modifier.Companion.fillMaxSize()
        StreamingLoader(
            modifier = modifier,
            title = if (streamingState == StreamingState.CONNECTING) {
                stringResource(id = R.string.streaming_loader_title)
            } else if (streamingState == StreamingState.DISCONNECTED) {
                stringResource(id = R.string.streaming_reconnecting_title)
            } else null,
            description = if (streamingState == StreamingState.CONNECTING) {
                stringResource(id = R.string.streaming_loader_subtitle)
            } else if (streamingState == StreamingState.DISCONNECTED) {
                stringResource(id = R.string.streaming_reconnecting_subtitle)
            } else null
        )
    }
}

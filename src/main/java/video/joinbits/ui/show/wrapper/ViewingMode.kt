/*
 * Picks how a show is watched: RTMP pairs an ExoPlayer StyledPlayerView with a stream URI and
 * metrics, while WebRTC pairs a LinearLayout with a token and show id.
 */
package video.joinbits.ui.show.wrapper

import android.net.Uri
import android.widget.LinearLayout

import com.google.android.exoplayer2.ui.StyledPlayerView

sealed class ViewingMode {
    data class RTMP(
        val view: StyledPlayerView,
        val uri: Uri,
        val metrics: RTMPViewingMetrics
    ) : ViewingMode()

    data class WebRTC(
        val view: LinearLayout,
        val token: String,
        val showId: String
    ) : ViewingMode()
}

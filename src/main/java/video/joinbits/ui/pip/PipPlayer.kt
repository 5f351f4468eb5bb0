/*
 * Running picture-in-picture player: an ExoPlayer with its RTMP URI, or a WebRTC view.
 */
package video.joinbits.ui.pip

import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.ExoPlayer

sealed class PipPlayer {

    data class Rtmp(
        val player: ExoPlayer,
        val streamUri: Uri,
        val showId: String
    ) : PipPlayer()

    data class WebRTC(
        var view: View?,
        val showId: String,
        val token: String
    ) : PipPlayer()
}

/*
 * Sealed set of picture-in-picture sources: an RTMP stream URI, or a WebRTC session with its
 * token.
 */
package video.joinbits.ui.pip

import android.net.Uri

sealed class PipParams {
    data class Rtmp(val streamUri: Uri, val showId: String) : PipParams()

    data class WebRTC(
        val sessionId: String,
        val showId: String,
        val token: String
    ) : PipParams()
}

/*
 * Viewing error for RTMP playback that wraps the ExoPlayer PlaybackException that caused it.
 */
package video.joinbits.ui.video.error

import com.google.android.exoplayer2.PlaybackException

sealed class RTMPViewingError : ViewingError() {

    data class PlayerError(val playbackException: PlaybackException) : RTMPViewingError()
}

/*
 * Viewing error raised when RTC playback fails, carrying the player's exception.
 */
package video.joinbits.ui.video.error

sealed class RTCViewingError : ViewingError() {
    data class PlayerError(val playbackException: Exception) : RTCViewingError()
}

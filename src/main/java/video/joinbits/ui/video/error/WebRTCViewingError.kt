/*
 * Sealed WebRTC kind of ViewingError; GenericError carries a cause Throwable that may be null.
 */
package video.joinbits.ui.video.error

sealed class WebRTCViewingError : ViewingError() {
    data class GenericError(val exception: Throwable?) : WebRTCViewingError()
}

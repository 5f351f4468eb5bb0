/*
 * Sealed WebRTC kind of StreamingError; GenericError carries a cause Throwable that may be null.
 */
package video.joinbits.ui.streaming.error

sealed class WebRTCStreamingError : StreamingError() {
    data class GenericError(val exception: Throwable?) : WebRTCStreamingError()
}

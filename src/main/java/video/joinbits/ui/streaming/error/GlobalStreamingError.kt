/*
 * Sealed StreamingError branch with a single object case, InvalidStreamingMode.
 */
package video.joinbits.ui.streaming.error

sealed class GlobalStreamingError : StreamingError() {
    object InvalidStreamingMode : GlobalStreamingError()
}

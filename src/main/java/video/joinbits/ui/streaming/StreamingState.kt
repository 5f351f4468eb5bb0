/*
 * Stream states held in the UI state. The view model counts CONNECTING, CONNECTED and DISCONNECTED
 * as an ongoing stream.
 */
package video.joinbits.ui.streaming

enum class StreamingState {
    IDLE,
    STREAMING_WINDOW_NOT_OPEN_YET,
    ALREADY_STREAMING,
    VIDEO_QUALITY_SWITCH_IMPOSSIBLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}

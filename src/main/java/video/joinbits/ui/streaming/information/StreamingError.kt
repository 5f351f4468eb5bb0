/*
 * Plain enum codes, a separate type from the Throwable-based StreamingError class.
 */
package video.joinbits.ui.streaming.information

enum class StreamingError {
    ALREADY_STREAMING,
    STREAMING_WINDOW_NOT_OPEN,
    VIDEO_QUALITY_SWITCH_DISABLED,
}

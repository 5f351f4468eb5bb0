/*
 * Streaming failures that the view model reports to the screen as one-off events.
 */
package video.joinbits.ui.streaming

enum class StreamingStateEvent {
    STREAMING_INCOMPATIBLE_DEVICE_PERIPHERALS,
    STREAMING_INVALID_CAMERA_RESOLUTION,
    STREAMING_CAMERA_SWITCH_FAILED,
    STREAMING_AUTHENTICATION_FAILED
}

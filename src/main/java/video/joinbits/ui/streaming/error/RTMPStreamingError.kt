/*
 * Sealed set of RTMP failures thrown as StreamingError values; only ConnectionFailed carries data,
 * and every other case is a singleton object.
 */
package video.joinbits.ui.streaming.error

sealed class RTMPStreamingError : StreamingError() {

    data class ConnectionFailed(val reason: String, val tryingToReconnect: Boolean) : RTMPStreamingError()

    object CameraSwitchFailed : RTMPStreamingError()

    object InvalidCameraResolution : RTMPStreamingError()

    object FailedPreparingAudioOrVideo : RTMPStreamingError()

    object AuthenticationError : RTMPStreamingError()
}

/*
 * Viewing stages: a general wait, plus waiting, loading and started for both WebRTC and RTMP.
 */
package video.joinbits.ui.show

enum class VideoState {
    WAITING,
    WEBRTC_VIEWING_WAITING,
    WEBRTC_VIEWING_LOADING,
    WEBRTC_VIEWING_STARTED,
    RTMP_VIEWING_WAITING,
    RTMP_VIEWING_LOADING,
    RTMP_VIEWING_STARTED
}

/*
 * Commands to start viewing a show over WebRTC or RTMP, or to stop viewing.
 */
package video.joinbits.ui.show

import video.joinbits.domain.model.show.ShowData

sealed class VideoAction {
    data class StartWebRTCViewing(val showData: ShowData) : VideoAction()
    data class StartRTMPViewing(val showData: ShowData) : VideoAction()

    object StopViewing : VideoAction()
}

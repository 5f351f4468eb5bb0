/*
 * Collects video actions, logs each one under the ShowFragment tag, and starts RTMP or WebRTC
 * viewing with the action's show data, or stops viewing.
 */
package video.joinbits.ui.show

import video.joinbits.core.log.log

internal suspend fun ShowFragment.collectVideoActions() {
    log("ShowFragment") { "About to collect videoMode" }
    viewModel.videoActions.collect {
        log("ShowFragment") { "Video action received: $it" }
        when (it) {
            is VideoAction.StartRTMPViewing -> startRTMPViewing(it.showData)
            is VideoAction.StopViewing -> stopViewing()
            is VideoAction.StartWebRTCViewing -> startRTCViewing(it.showData)
        }
    }
}

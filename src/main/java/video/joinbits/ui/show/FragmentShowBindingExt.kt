/*
 * Maps each VideoState to which player surface and overlays of the show screen are visible. RTMP
 * states show only rtmpVideoView and WEBRTC states show only rtcVideoSubscriber. Within each
 * protocol, waiting shows the compose screen and loading also shows the loader. Each listed branch
 * sets all four views, so the result does not depend on the previous state, while any other state
 * leaves visibility unchanged.
 */
package video.joinbits.ui.show

import androidx.core.view.isVisible
import video.joinbits.databinding.FragmentShowBinding

fun FragmentShowBinding.applyVideoState(
    videoState: VideoState
) {
    when (videoState) {
        // RTMP
        VideoState.RTMP_VIEWING_WAITING -> {
            rtmpVideoView.isVisible = true
            rtcVideoSubscriber.isVisible = false

            composeShowScreen.isVisible = true
            showLoader.isVisible = false
        }

        VideoState.RTMP_VIEWING_LOADING -> {
            rtmpVideoView.isVisible = true
            rtcVideoSubscriber.isVisible = false

            composeShowScreen.isVisible = true
            showLoader.isVisible = true
        }

        VideoState.RTMP_VIEWING_STARTED -> {
            rtmpVideoView.isVisible = true
            rtcVideoSubscriber.isVisible = false

            // The started states are the only ones that hide composeShowScreen, which leaves the
            // video surface uncovered.
            composeShowScreen.isVisible = false
            showLoader.isVisible = false
        }

        // WEBRTC
        VideoState.WEBRTC_VIEWING_WAITING -> {
            rtmpVideoView.isVisible = false
            rtcVideoSubscriber.isVisible = true

            composeShowScreen.isVisible = true
            showLoader.isVisible = false
        }

        VideoState.WEBRTC_VIEWING_LOADING -> {
            rtmpVideoView.isVisible = false
            rtcVideoSubscriber.isVisible = true

            composeShowScreen.isVisible = true
            showLoader.isVisible = true
        }

        VideoState.WEBRTC_VIEWING_STARTED -> {
            rtmpVideoView.isVisible = false
            rtcVideoSubscriber.isVisible = true

            composeShowScreen.isVisible = false
            showLoader.isVisible = false
        }


        // Neither player surface is shown here, so only the compose screen stays visible.
        VideoState.WAITING -> {
            rtmpVideoView.isVisible = false
            rtcVideoSubscriber.isVisible = false

            composeShowScreen.isVisible = true
            showLoader.isVisible = false
        }

        else -> Unit
    }
}

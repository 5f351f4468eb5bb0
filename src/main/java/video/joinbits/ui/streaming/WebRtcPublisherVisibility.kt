/*
 * Hides the RTMP publisher view and shows the RTC one, so only one publisher is visible at a time.
 */
package video.joinbits.ui.streaming

import android.view.View
import video.joinbits.databinding.FragmentStreamingBinding

object WebRtcPublisherVisibility : (FragmentStreamingBinding) -> Unit {
    override fun invoke(binding: FragmentStreamingBinding) {
        binding.rtmpVideoPublisher.visibility = View.GONE
        binding.rtcVideoPublisher.visibility = View.VISIBLE
    }
}

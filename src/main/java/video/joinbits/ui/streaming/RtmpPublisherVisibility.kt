/*
 * Hides the RTC publisher view and shows the RTMP one, so only one publisher is visible at a time.
 */
package video.joinbits.ui.streaming

import android.view.View
import video.joinbits.databinding.FragmentStreamingBinding

object RtmpPublisherVisibility : (FragmentStreamingBinding) -> Unit {
    override fun invoke(binding: FragmentStreamingBinding) {
        binding.rtcVideoPublisher.visibility = View.GONE
        binding.rtmpVideoPublisher.visibility = View.VISIBLE
    }
}

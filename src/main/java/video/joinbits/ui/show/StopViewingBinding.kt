/*
 * Hides both video surfaces of a FragmentShowBinding. The RTMP view is set to GONE, and the WebRTC
 * subscriber container is emptied of its child views before it is hidden too.
 */
package video.joinbits.ui.show

import android.view.View
import video.joinbits.databinding.FragmentShowBinding

internal object StopViewingBinding : (FragmentShowBinding) -> Unit {
    override fun invoke(binding: FragmentShowBinding) {
        binding.rtmpVideoView.visibility = View.GONE
        binding.rtcVideoSubscriber.removeAllViews()
        binding.rtcVideoSubscriber.visibility = View.GONE
    }
}

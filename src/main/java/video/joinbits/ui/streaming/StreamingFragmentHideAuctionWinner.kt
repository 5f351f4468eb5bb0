/*
 * Hides the auction winner view in a streaming binding, and GONE also removes its layout space.
 */
package video.joinbits.ui.streaming

import android.view.View
import video.joinbits.databinding.FragmentStreamingBinding

object StreamingFragmentHideAuctionWinner : (FragmentStreamingBinding) -> Unit {

  override fun invoke(binding: FragmentStreamingBinding) {
    binding.streamingAuctionWinnerView.visibility = View.GONE
  }
}

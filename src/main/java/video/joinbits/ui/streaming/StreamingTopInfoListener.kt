/*
 * Handles top-bar clicks for streaming: reduce and the streaming indicator both request closing,
 * while the seller follow and profile callbacks do nothing.
 */
package video.joinbits.ui.streaming

import video.joinbits.ui.show.top.ShowTopInfoListener

class StreamingTopInfoListener(
    private val fragment: StreamingFragment
) : ShowTopInfoListener {
    override fun onReduceClicked() {
        fragment.viewModel.requestClose()
    }

    override fun onStreamingIndicatorClicked() {
        fragment.viewModel.requestClose()
    }

    override fun onFollowSeller(sellerId: String) {
    }

    override fun onOpenSellerProfile(id: String) {
    }
}

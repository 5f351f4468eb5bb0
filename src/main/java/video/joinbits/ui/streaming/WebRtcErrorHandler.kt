/*
 * A function object that hands each StreamingError it receives, unchanged, to the fragment's view
 * model.
 */
package video.joinbits.ui.streaming

import video.joinbits.ui.streaming.error.StreamingError

class WebRtcErrorHandler(
    private val fragment: StreamingFragment
) : (StreamingError) -> Unit {
    override fun invoke(webRTCStreamingError: StreamingError) {
        fragment.viewModel.onStreamingError(webRTCStreamingError)
    }
}

/*
 * A function object that hands each StreamingError it receives to the fragment's view model.
 */
package video.joinbits.ui.streaming

import video.joinbits.ui.streaming.error.StreamingError

class RtmpErrorHandler(
    private val fragment: StreamingFragment
) : (StreamingError) -> Unit {
    override fun invoke(streamingError: StreamingError) {
        fragment.viewModel.onStreamingError(streamingError)
    }
}

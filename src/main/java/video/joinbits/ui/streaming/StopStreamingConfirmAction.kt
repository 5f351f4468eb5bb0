/*
 * A function object that reports a confirmed stop request to the fragment's view model.
 */
package video.joinbits.ui.streaming

class StopStreamingConfirmAction(private val fragment: StreamingFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.stopStreamingConfirmed()
    }
}

/*
 * A function object that reports a cancelled stop request to the fragment's view model.
 */
package video.joinbits.ui.streaming

class StopStreamingCancelAction(private val fragment: StreamingFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.stopStreamingCanceled()
    }
}

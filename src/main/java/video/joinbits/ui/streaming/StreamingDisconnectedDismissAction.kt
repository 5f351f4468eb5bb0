/*
 * Adapts disconnected-dialog dismissal into a no-argument callback that notifies the view model.
 */
package video.joinbits.ui.streaming

class StreamingDisconnectedDismissAction(
    private val fragment: StreamingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissedStreamingDisconnectedDialog()
    }
}

/*
 * A Function0 that asks the fragment's view model to close.
 */
package video.joinbits.ui.streaming

class StreamingCloseAction(private val fragment: StreamingFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.requestClose()
    }
}

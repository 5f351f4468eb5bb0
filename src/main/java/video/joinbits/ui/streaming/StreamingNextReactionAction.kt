/*
 * Callback that asks the view model to advance reaction positions.
 */
package video.joinbits.ui.streaming

class StreamingNextReactionAction(
    private val fragment: StreamingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.nextReactionPositions()
    }
}

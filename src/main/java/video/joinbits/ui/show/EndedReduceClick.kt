/*
 * Click callback for an ended show that forwards to the fragment's reduce button handler.
 */
package video.joinbits.ui.show

class EndedReduceClick(
    private val receiver: ShowFragment,
): () -> Unit {
    override fun invoke() {
        receiver.reduceButtonPressed()
    }
}

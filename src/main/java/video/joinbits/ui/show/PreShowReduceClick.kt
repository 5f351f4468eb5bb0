/*
 * Click callback for a pre-show that forwards to the fragment's reduce button handler.
 */
package video.joinbits.ui.show

class PreShowReduceClick(
    private val receiver: ShowFragment,
): () -> Unit {
    override fun invoke() {
        receiver.reduceButtonPressed()
    }
}

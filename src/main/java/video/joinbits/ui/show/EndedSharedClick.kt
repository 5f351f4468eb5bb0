/*
 * Click callback for an ended show that forwards to the fragment's share handler.
 */
package video.joinbits.ui.show

class EndedSharedClick(
    private val receiver: ShowFragment,
): () -> Unit {
    override fun invoke() {
        receiver.onSharedClicked()
    }
}

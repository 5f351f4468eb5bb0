/*
 * Click callback for a pre-show that forwards to the fragment's share handler.
 */
package video.joinbits.ui.show

class PreShowSharedClick(
    private val receiver: ShowFragment,
): () -> Unit {
    override fun invoke() {
        receiver.onSharedClicked()
    }
}

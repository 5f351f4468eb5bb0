/*
 * Click callback for an ended show that forwards to the fragment's shop handler.
 */
package video.joinbits.ui.show

class EndedShopClick(
    private val receiver: ShowFragment,
): () -> Unit {
    override fun invoke() {
        receiver.onShopClicked()
    }
}

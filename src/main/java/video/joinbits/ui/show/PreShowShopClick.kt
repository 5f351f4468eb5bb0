/*
 * Click callback for a pre-show that forwards to the fragment's shop handler.
 */
package video.joinbits.ui.show

class PreShowShopClick(
    private val receiver: ShowFragment,
): () -> Unit {
    override fun invoke() {
        receiver.onShopClicked()
    }
}

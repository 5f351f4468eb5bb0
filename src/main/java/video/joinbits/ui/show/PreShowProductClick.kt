/*
 * Callback for a pre-show that opens product details for the tapped product id.
 */
package video.joinbits.ui.show

class PreShowProductClick(
    private val receiver: ShowFragment,
): (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.openProductDetailFragment(p1)
    }
}

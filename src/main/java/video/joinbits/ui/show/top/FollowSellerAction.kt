/*
 * A no-argument callback that tells the listener to follow this seller's id.
 */
package video.joinbits.ui.show.top

class FollowSellerAction(
    private val listener: ShowTopInfoListener,
    private val seller: Seller,
) : () -> Unit {
    override fun invoke() {
        listener.onFollowSeller(seller.id)
    }
}

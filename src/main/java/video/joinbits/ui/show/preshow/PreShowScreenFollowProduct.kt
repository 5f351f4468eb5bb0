/*
 * Function object that turns a pre-show product follow tap into a follow request on
 * ProductViewModel.
 */
package video.joinbits.ui.show.preshow

import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.ui.show.product.ProductViewModel

internal class PreShowScreenFollowProduct(
    private val productViewModel: ProductViewModel
) : (String, Boolean) -> Unit {
    override operator fun invoke(productId: String, isFollowed: Boolean) {
        // Sends the negation of isFollowed, so an already-followed product (true) goes through as
        // false.
        productViewModel.followProduct(
            !isFollowed,
            productId,
            AdjustHelper.Companion.FollowProductSource.PRE_SHOW
        )
    }
}

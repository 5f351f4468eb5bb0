/*
 * Asks the view model to follow a seller and tags the request with the show as its analytics
 * source.
 */
package video.joinbits.ui.show

import video.joinbits.core.network.analytic.AdjustHelper

class FollowSellerAction(private val fragment: ShowFragment) : (String) -> Unit {
    override operator fun invoke(sellerId: String) {
        fragment.viewModel.followSeller(sellerId, AdjustHelper.Companion.FollowSellerSource.SHOW)
    }
}

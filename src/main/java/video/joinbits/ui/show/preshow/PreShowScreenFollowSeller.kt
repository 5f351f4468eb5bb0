/*
 * Function object that passes a seller id to ShowViewModel.followSeller and tags the request with
 * the pre-show follow source.
 */
package video.joinbits.ui.show.preshow

import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.ui.show.ShowViewModel

internal class PreShowScreenFollowSeller(
    private val viewModel: ShowViewModel
) : (String) -> Unit {
    override operator fun invoke(sellerId: String) {
        viewModel.followSeller(sellerId, AdjustHelper.Companion.FollowSellerSource.PRE_SHOW)
    }
}

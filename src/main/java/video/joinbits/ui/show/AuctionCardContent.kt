/*
 * Renders the auction card and routes its two clicks: the restriction dialog opens the feed, and
 * the order-failure banner opens orders.
 */
package video.joinbits.ui.show

import androidx.compose.runtime.Composable

import video.joinbits.ui.show.auction.AuctionCard

class AuctionCardContent(private val fragment: ShowFragment) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        AuctionCard(
            onRestrictionDialogClick = NavigateToFeedAction(fragment),
            onOrderFailBannerClick = NavigateToOrderAction(fragment)
        )
    }
}

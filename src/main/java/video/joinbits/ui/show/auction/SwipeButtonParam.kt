/*
 * Swipe button setup: an auction bid with amount and currency, or a product pre-bid.
 */
package video.joinbits.ui.show.auction

import java.util.Currency

sealed class SwipeButtonParam {
    data class Auction(val auctionId: String, val amount: Int, val currency: Currency) : SwipeButtonParam()
    data class PreBid(val productId: String) : SwipeButtonParam()
}

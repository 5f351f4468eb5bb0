/*
 * An immutable data holder for an auction: show, user, item, amount, currency and an optional bid
 * type.
 */
package video.joinbits.core.network.analytic

data class AdjustAuctionParameter(
    val showId: String,
    val userId: String,
    val itemId: String,
    val amount: Int,
    val currency: String,
    val bidType: BidType? = null
)

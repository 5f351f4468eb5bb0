/*
 * Exception thrown when a bid is below the auction's current bid.
 */
package video.joinbits.core.crash.wrappers

class AuctionBidError(auctionId: String) : RuntimeException("Bid Placed is lower than the current one for auction $auctionId")

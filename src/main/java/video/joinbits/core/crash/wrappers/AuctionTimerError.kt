/*
 * Exception for a negative time remaining before an auction ends.
 */
package video.joinbits.core.crash.wrappers

class AuctionTimerError(auctionId: String) : RuntimeException("Timer before the end of the auction is negative for auction $auctionId")

/*
 * Two bid kinds; AdjustAuctionParameter leaves its bidType null by default.
 */
package video.joinbits.core.network.analytic

enum class BidType { SUGGESTION_1, CUSTOM }

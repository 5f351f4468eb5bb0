/*
 * Callbacks for a bid tap, an other-bid tap carrying an amount string, and focus.
 */
package video.joinbits.ui.show.auction

interface AuctionBidListener {
    fun onBidClick()
    fun onOtherBidClick(amount: String)
    fun onOtherBidFocus()
}

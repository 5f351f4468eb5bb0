/*
 * Receives user actions as callbacks, and the seller-related ones carry only a string id.
 */
package video.joinbits.ui.show.top

interface ShowTopInfoListener {
    fun onFollowSeller(sellerId: String)
    fun onReduceClicked()
    fun onOpenSellerProfile(id: String)
    fun onStreamingIndicatorClicked()
}

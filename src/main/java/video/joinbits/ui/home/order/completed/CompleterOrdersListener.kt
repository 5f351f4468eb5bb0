/*
 * Callbacks for back navigation and taps on a seller or order.
 */
package video.joinbits.ui.home.order.completed

interface CompleterOrdersListener {
    fun onBack()
    fun onSellerProfileClicked(sellerId: String)
    fun onOrderClick(orderId: String)
}

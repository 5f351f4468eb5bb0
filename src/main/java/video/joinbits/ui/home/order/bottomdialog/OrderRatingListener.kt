/*
 * Callback for rating an order by id, with optional text feedback.
 */
package video.joinbits.ui.home.order.bottomdialog

interface OrderRatingListener {
    fun onRateOrder(orderId: String, rating: Int , orderFeedback: String?)
}

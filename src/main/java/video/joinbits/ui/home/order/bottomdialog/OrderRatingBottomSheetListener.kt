/*
 * Callbacks the rating screen raises: confirming, and submitting a rating with optional feedback.
 */
package video.joinbits.ui.home.order.bottomdialog

interface OrderRatingBottomSheetListener {
    fun onOrderRatingConfirm()
    fun onOrderRate(id: String, rating: Int , orderFeedback: String?)
}

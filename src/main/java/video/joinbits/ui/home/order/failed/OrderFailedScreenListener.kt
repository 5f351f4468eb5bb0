/*
 * Callbacks the order-failed content raises for user actions.
 */
package video.joinbits.ui.home.order.failed

interface OrderFailedScreenListener {
    fun onBack()

    fun onSellerProfileClicked(sellerId: String)

    fun onChangePaymentMethod()

    fun onRetryPayment()

    fun onContactSupport()
}

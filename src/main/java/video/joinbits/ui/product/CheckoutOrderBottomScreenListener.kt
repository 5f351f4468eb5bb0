/*
 * Callbacks a checkout bottom screen raises for navigation, adding payment or shipping details,
 * and confirming a purchase.
 */
package video.joinbits.ui.product

interface CheckoutOrderBottomScreenListener {
    fun onAddPaymentMethodClick()
    fun onAddShippingAddressClick()
    fun onBack()
    fun onNeedSwitchToOrderTab(orderId: String?)
    fun onNeedSwitchToPaymentSettings()
    fun onProductBuyConfirm()
}

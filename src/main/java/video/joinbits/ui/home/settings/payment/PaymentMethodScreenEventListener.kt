/*
 * Callback for the payment method screen to report a back action.
 */
package video.joinbits.ui.home.settings.payment

interface PaymentMethodScreenEventListener {
    fun onBack()
}

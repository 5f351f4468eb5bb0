/*
 * Four states for a buy button; only DisableError carries data, and its message and order id
 * default to null.
 */
package video.joinbits.ui.product

sealed class BuyButtonState {
    object Loading : BuyButtonState()
    object Disable : BuyButtonState()
    data class DisableError(val errorType: ErrorType, val message: String? = null, val orderId: String? = null) : BuyButtonState()
    object Enable : BuyButtonState()
}

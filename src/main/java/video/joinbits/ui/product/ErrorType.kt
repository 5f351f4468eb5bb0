/*
 * Categories of error carried by the DisableError buy button state.
 */
package video.joinbits.ui.product

enum class ErrorType {
    NETWORK,
    PAYMENT_FAILED,
    INVALID_PAYMENT,
    GLOBAL
}

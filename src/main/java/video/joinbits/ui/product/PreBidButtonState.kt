/*
 * Lists the states the pre-bid button on the product detail screen can take.
 */
package video.joinbits.ui.product

enum class PreBidButtonState {
    NONE,
    PREBID,
    CLOSE,
    CONFIRMED,
}

/*
 * Lists the reasons a pre-bid can be refused, each carried by PreBidState.DISABLE.
 */
package video.joinbits.domain.model.show

enum class PreBidError {
    PAYMENT_METHOD_INVALID,
    PAYMENT_METHOD_REQUIRED,
    SHIPPING_ADDRESS_REQUIRED,
    FAILED_ORDER,
    ALREADY_PREBID,
    UNAVAILABLE
}

/*
 * Lists the kinds of product change, with UNKNOWN among its constants.
 */
package video.joinbits.domain.model.show

enum class PRODUCT_ACTION {
    ADDED,
    CHANGED,
    REMOVED,
    UNKNOWN,
    PRE_BID_PLACED,
    PRODUCT_FOLLOW_CHANGED
}

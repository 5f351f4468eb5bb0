/*
 * Lists the states a bid authorization moves through, from loading to granted or failed.
 */
package video.joinbits.ui.show.bottom

enum class BidAuthorizationState {
    LOADING,
    NOT_GRANTED,
    GRANTED,
    FAILED
}

/*
 * Closed set of retry button states; only the error state carries data, an optional message.
 */
package video.joinbits.ui.home.order.failed

sealed class RetryButtonState {
    object DISABLE : RetryButtonState()
    object LOADING : RetryButtonState()
    object ENABLE : RetryButtonState()
    object COMPLETED : RetryButtonState()
    data class ERROR(val errorMessage: String? = null) : RetryButtonState()
}

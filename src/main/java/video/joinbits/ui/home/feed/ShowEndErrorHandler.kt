/*
 * Reports a show-end subscription error by passing a SimpleCustomSubscriptionError tagged
 * "ShowEnd" to notifyError.
 */
package video.joinbits.ui.home.feed

import video.joinbits.core.crash.notifyError
import video.joinbits.core.crash.wrappers.SimpleCustomSubscriptionError
import video.joinbits.domain.model.UIState

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun showEndErrorHandler(e: UIState.Error) {
    notifyError(SimpleCustomSubscriptionError("ShowEnd"))
}

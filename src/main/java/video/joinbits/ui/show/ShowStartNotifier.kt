/*
 * Reports a show-start failure to notifyError as a SimpleCustomSubscriptionError tagged
 * "ShowStart".
 */
package video.joinbits.ui.show

import video.joinbits.core.crash.notifyError
import video.joinbits.core.crash.wrappers.SimpleCustomSubscriptionError
import video.joinbits.domain.model.UIState

internal class ShowStartNotifier {
    suspend operator fun invoke(e: UIState.Error) = notifyError(SimpleCustomSubscriptionError("ShowStart"))
}

/*
 * Reports a failed auction-status result to crash reporting as a subscription error.
 */
package video.joinbits.ui.show

import video.joinbits.core.crash.notifyError
import video.joinbits.core.crash.wrappers.SimpleCustomSubscriptionError
import video.joinbits.domain.model.UIState

/**
 * Notify for an [UIState.Error] sent by 'auction status'
 */
internal class AuctionStatusErrorHandler {
    fun handle(
        error: UIState.Error
    ) {
        // The fixed message tags the report with its auction-status source.
        notifyError(
            SimpleCustomSubscriptionError(
                message = "auctionStatus"
            )
        )
    }
}

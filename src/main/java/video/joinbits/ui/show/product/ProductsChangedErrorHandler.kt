/*
 * Hands notifyError a SimpleCustomSubscriptionError naming the subscription; the received
 * UIState.Error is never read, so its details are not reported.
 */
package video.joinbits.ui.show.product

import video.joinbits.core.crash.notifyError
import video.joinbits.core.crash.wrappers.SimpleCustomSubscriptionError
import video.joinbits.domain.model.UIState

/**
 * Reports a failed products change subscription.
 */
@Suppress("UnusedParameter")
class ProductsChangedErrorHandler {
    suspend operator fun invoke(e: UIState.Error) {
        notifyError(SimpleCustomSubscriptionError("subscribeProductsChange"))
    }
}

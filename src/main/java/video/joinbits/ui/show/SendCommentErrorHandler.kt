package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a [Throwable] sent by 'send comment' to the authentication check
 */
internal class SendCommentErrorHandler(private val model: ShowViewModel) {
    suspend fun handle(collector: FlowCollector<Unit>, e: Throwable) {
        // Unlike send bid, no toast is shown for comment errors.
        model.checkAuthenticationThrowable(e)
    }
}

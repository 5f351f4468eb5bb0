package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.ui.common.compose.ToastMessage

/**
 * Forwards an error message of type [Throwable] sent by 'send bid'
 */
internal class SendBidErrorHandler(private val model: ShowViewModel) {
    suspend fun handle(collector: FlowCollector<Unit>, e: Throwable) {
        // A throwable with a null message shows no toast; the localized message wins when present.
        e.message?.let { model._toastMessage.emit(ToastMessage.StringMessage(e.localizedMessage ?: it)) }
        // Runs whether or not a toast was shown.
        model.checkAuthenticationThrowable(e)
    }
}

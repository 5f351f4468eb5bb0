/*
 * Handles a failure in the chat item flow by passing the throwable to the view model's
 * authentication check.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ChatItem

@JvmInline
private value class ChatItemErrorHandler(private val viewModel: ShowViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ChatItem>, e: Throwable) {
        viewModel.checkAuthenticationThrowable(e)
    }
}

/*
 * Appends each non-null chat message from a flow to the fragment's chat adapter; null emissions
 * are skipped.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ChatItem

class ChatMessageCollector(private val fragment: ShowFragment) : FlowCollector<ChatItem?> {
    override suspend fun emit(value: ChatItem?) {
        value?.let { fragment.chatAdapter.addMessage(it) }
    }
}

/*
 * Appends each non-null emitted chat item to the fragment's chat adapter; null emissions are
 * skipped and add nothing.
 */
package video.joinbits.ui.show.chat

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ChatItem

internal class ChatItemCollector(private val fragment: ChatBottomSheetDialogFragment) : FlowCollector<ChatItem?> {
    override suspend fun emit(chatItem: ChatItem?) {
        if (chatItem != null) {
            fragment.chatAdapter.addMessage(chatItem)
        }
    }
}

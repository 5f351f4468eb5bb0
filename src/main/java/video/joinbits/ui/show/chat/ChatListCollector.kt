/*
 * Replaces the adapter's data with each non-null chat list, using the emote set from the current
 * show data.
 */
package video.joinbits.ui.show.chat

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ChatItem

internal class ChatListCollector(private val fragment: ChatBottomSheetDialogFragment) : FlowCollector<List<ChatItem>?> {
    override suspend fun emit(chatList: List<ChatItem>?) {
        if (chatList != null) {
            // The !! throws if showData holds null when a list arrives.
            fragment.chatAdapter.setData(chatList, fragment.viewModel.showData.value!!.emoteSet)
        }
    }
}

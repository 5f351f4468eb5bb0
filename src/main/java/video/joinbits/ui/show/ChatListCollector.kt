/*
 * Pushes each non-null chat list from a flow into the fragment's chat adapter, together with the
 * show's emote set.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ChatItem

class ChatListCollector(private val fragment: ShowFragment) : FlowCollector<List<ChatItem>?> {
    override suspend fun emit(value: List<ChatItem>?) {
        value?.let {
            // Throws unless showData already holds a value when a list arrives.
            fragment.chatAdapter.setData(it, fragment.viewModel.showData.value!!.emoteSet)
        }
    }
}

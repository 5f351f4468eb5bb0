/*
 * Collects chat list snapshots and replaces the adapter's data with each one, adding the show's
 * emote set.
 */
package video.joinbits.ui.streaming

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ChatItem

class ChatListCollector(
    private val fragment: StreamingFragment
) : FlowCollector<List<ChatItem>?> {
    override suspend fun emit(list: List<ChatItem>?) {
        // A null emission is skipped, so the adapter keeps its last list.
        if (list != null) {
            fragment.chatAdapter.setData(list, fragment.viewModel.streamingShowData?.emoteSet)
        }
    }

}

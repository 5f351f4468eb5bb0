/*
 * Publishes each chat item to newComment, except user-join items while more than 100 viewers are
 * counted, so at 101 viewers joins are dropped.
 */
package video.joinbits.ui.show

import video.joinbits.domain.model.show.ChatItem

@JvmInline
internal value class ChatItemCollector(private val viewModel: ShowViewModel) {
    suspend operator fun invoke(
        item: ChatItem,
    ) {
        if (item !is ChatItem.UserJoin || viewModel.viewersCount.value <= 100) {
            viewModel.newComment.value = item
        }
    }
}

/*
 * Streams a show's interactions, keeping only chat items and marking each comment with whether its
 * author is blocked and whether they are a moderator.
 */
package video.joinbits.domain.usecase.comment

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.repository.show.ChatRepository
import video.joinbits.domain.repository.user.UserRepository

class GetNewCommentUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    val userRepository: UserRepository
) {
    operator fun invoke(showId: String, requestModerators: () -> List<String>?): Flow<ChatItem> {
        // The filter guarantees that the cast at the end of map cannot fail.
        return chatRepository.subscribeShowInteraction(showId)
            .filter { it is ChatItem }
            .map {
                if (it is ChatItem.Comment) {
                    // isNotBlocked is negated, so true here means the author is blocked.
                    it.isBlocked = !userRepository.isNotBlocked(it.user.id)
                    // The lambda is called for each comment, so each check uses its latest result;
                    // a null list yields false, and matching is by username, not id.
                    it.isModerator = requestModerators.invoke()?.contains(it.user.username) ?: false
                }
                it as ChatItem
            }
    }
}

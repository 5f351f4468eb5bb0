/*
 * Turns a user presence comment into a chat join event that carries the user's name with a
 * decorative message and icon.
 */
package video.joinbits.data.mapper.comment

import video.joinbits.domain.model.show.COMMENT_ICON
import video.joinbits.domain.model.show.COMMENT_USER_JOINED_MESSAGE
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.show.ShowInteractionModel
import video.joinbits.fragment.UserPresenceCommentInfoGraphQL

object UserPresenceMapper {
    fun map(graphQL: UserPresenceCommentInfoGraphQL): ShowInteractionModel {
        // The icon and message are picked at random on each call, so mapping the same event twice
        // can give different output.
        val resId = COMMENT_ICON.values().random()
        val message = COMMENT_USER_JOINED_MESSAGE.values().random()
        return ChatItem.UserJoin(
            userJoinedMessage = message,
            icon = resId,
            username = graphQL.user.username,
        )
    }
}

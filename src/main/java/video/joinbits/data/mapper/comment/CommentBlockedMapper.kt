package video.joinbits.data.mapper.comment

import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.user.UserModel
import video.joinbits.fragment.UserBlockedCommentInfoGraphQL

object CommentBlockedMapper {
    /**
     * Builds a placeholder comment with an empty id and text, flagged isBlocked; only the
     * username survives from the payload.
     */
    fun map(userBlockedInfo: UserBlockedCommentInfoGraphQL) = ChatItem.Comment(
        commentId = "",
        user = mapUser(userBlockedInfo.user),
        text = "",
        isModerator = false,
        isBlocked = true
    )

    private fun mapUser(user: UserBlockedCommentInfoGraphQL.User) = UserModel(
        "",
        user.username,
        "",
        null,
        isStaff = false,
        isSeller = false,
        isInfluencer = false,
        firstName = "",
        avatarFrameCosmetics = null
    )
}

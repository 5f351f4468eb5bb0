package video.joinbits.data.mapper.comment

import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.user.UserModel
import video.joinbits.fragment.UserBlockedCommentInfoGraphQL

object CommentBlockedMapper {
    /**
     * Builds a placeholder comment with an empty id and text, flagged isBlockedMessage; only the
     * username survives from the payload.
     */
    fun map(userBlockedInfo: UserBlockedCommentInfoGraphQL) = ChatItem.Comment(
        id = "",
        user = mapUser(userBlockedInfo.user),
        text = "",
        isAdmin = false,
        isBlockedMessage = true
    )

    private fun mapUser(user: UserBlockedCommentInfoGraphQL.User) = UserModel(
        "",
        user.username,
        "",
        null,
        isStaff = false,
        isAdmin = false,
        isShopOwner = false,
        firstName = "",
        cosmetics = null
    )
}

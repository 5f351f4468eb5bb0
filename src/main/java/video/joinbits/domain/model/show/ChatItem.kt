/*
 * Defines the closed set of parcelable chat entries, so a when over ChatItem must cover comments,
 * payment failures, follows and joins.
 */
package video.joinbits.domain.model.show

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import video.joinbits.domain.model.user.UserModel

sealed class ChatItem : Parcelable, ShowInteractionModel {

    /**
     * Both flags are mutable but still count in equals and hashCode, so changing one changes
     * equality.
     */
    @Parcelize
    data class Comment(
        val commentId: String,
        val user: UserModel,
        val text: String,
        var isModerator: Boolean = false,
        var isBlocked: Boolean = false
    ) : ChatItem()

    @Parcelize
    data class PaymentFail(
        val message: String
    ) : ChatItem()

    @Parcelize
    data class UserFollow(
        val username: String
    ) : ChatItem()

    @Parcelize
    data class UserJoin(
        val userJoinedMessage: COMMENT_USER_JOINED_MESSAGE,
        val icon: COMMENT_ICON,
        val username: String
    ) : ChatItem()

}

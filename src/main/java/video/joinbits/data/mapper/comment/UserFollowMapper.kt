/*
 * Builds a follow chat event from a GraphQL follow comment, keeping only the username of the
 * fragment's user.
 */
package video.joinbits.data.mapper.comment

import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.show.ShowInteractionModel
import video.joinbits.fragment.UserFollowCommentInfoGraphQL

object UserFollowMapper {
    fun map(graphQL: UserFollowCommentInfoGraphQL): ShowInteractionModel = ChatItem.UserFollow(
        username = graphQL.user.username
    )
}

/*
 * Turns a text comment GraphQL fragment into a chat comment. Its author is built from the
 * fragment's author fields, with the avatar frame converted by AvatarFrameCosmeticsMapper.
 */
package video.joinbits.data.mapper.comment

import video.joinbits.data.mapper.user.AvatarFrameCosmeticsMapper
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.user.UserModel
import video.joinbits.fragment.TextCommentInfoGraphQL

object CommentMapper {
    /**
     * isModerator and isBlocked are not passed, so their declared defaults apply; the id and text
     * are copied as received.
     */
    fun map(graphQL: TextCommentInfoGraphQL) = ChatItem.Comment(
        commentId = graphQL.id,
        user = mapUser(graphQL),
        text = graphQL.textContent
    )

    /**
     * isSeller marks the author as this show's seller, not a staff role; isInfluencer is taken from
     * isInfluencer.
     */
    private fun mapUser(user: TextCommentInfoGraphQL) = UserModel(
        user.author.id,
        user.author.username,
        user.author.avatarWebPUrl,
        null,
        isStaff = user.author.isStaff,
        isSeller = user.isAuthoredByShowSeller,
        isInfluencer = user.author.isInfluencer,
        firstName = user.author.firstName,
        avatarFrameCosmetics = AvatarFrameCosmeticsMapper.map(user.author.avatarCosmetics.cosmetics.avatarFrame),
    )
}

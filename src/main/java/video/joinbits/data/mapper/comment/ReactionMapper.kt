/*
 * Copies a reaction comment's id and emoji from its GraphQL fragment into the domain reaction
 * model unchanged.
 */
package video.joinbits.data.mapper.comment

import video.joinbits.domain.model.show.ReactionModel
import video.joinbits.fragment.ReactionCommentGraphQL

object ReactionMapper {
    fun map(graphQL: ReactionCommentGraphQL) = ReactionModel(
        id = graphQL.id,
        emoji = graphQL.emoji
    )
}

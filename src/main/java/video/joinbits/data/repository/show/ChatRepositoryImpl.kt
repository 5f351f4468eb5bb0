/*
 * Turns a show's live interaction feed and its chat actions into GraphQL calls through clients
 * supplied by ApolloProvider. The subscription takes its client from getForSub, while every
 * mutation uses get. Each incoming subscription response is checked against five feed-item
 * fragments, and the first one present is mapped to a ShowInteractionModel. Comment and
 * comment-report calls return cold flows, so nothing is sent until they are collected. Reporting a
 * user, banning and reacting suspend until their single execute call returns.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import video.joinbits.BlockUserFromCommentingMutation
import video.joinbits.NewShowInteractionSubscription
import video.joinbits.ReportMessageMutation
import video.joinbits.ReportUserMutation
import video.joinbits.SendCommentMutation
import video.joinbits.SendReactionMutation
import video.joinbits.core.kotlin.mapToUnit
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.data.mapper.comment.CommentBlockedMapper
import video.joinbits.data.mapper.comment.CommentMapper
import video.joinbits.data.mapper.comment.ReactionMapper
import video.joinbits.data.mapper.comment.UserFollowMapper
import video.joinbits.data.mapper.comment.UserPresenceMapper
import video.joinbits.domain.model.show.ShowInteractionModel
import video.joinbits.domain.repository.show.ChatRepository
import video.joinbits.fragment.ReactionCommentGraphQL
import video.joinbits.fragment.TextCommentInfoGraphQL
import video.joinbits.fragment.UserBlockedCommentInfoGraphQL
import video.joinbits.fragment.UserFollowCommentInfoGraphQL
import video.joinbits.fragment.UserPresenceCommentInfoGraphQL
import video.joinbits.type.AddReactionToShowInput
import video.joinbits.type.ReportShowCommentInput
import video.joinbits.type.ReportUserInput
import video.joinbits.type.ShowCommentInput

/**
 * Holds no state beyond the injected provider, so one instance can serve several shows at once.
 */
class ChatRepositoryImpl @Inject constructor(
    private val apolloProvider: ApolloProvider,
) : ChatRepository {

    /**
     * Each subscription response becomes at most one emitted model, and responses are filtered
     * before mapping, so the map step only sees data it can convert.
     */
    override fun subscribeShowInteraction(showId: String): Flow<ShowInteractionModel> =
        apolloProvider.getForSub()
            .subscription(NewShowInteractionSubscription(showId)).toFlow()
            .filter {
                // Drops responses whose data or feedItem is null, or whose feedItem carries none
                // of the five known fragments, so the feed never emits an empty or unknown item.
                getCommentData(it) != null ||
                    getUserPresenceData(it) != null ||
                    getUserBlockedData(it) != null ||
                    getUserFollowData(it) != null ||
                    getReactionData(it) != null
            }
            .map {
                // Checks run in this fixed order, and the first non-null fragment wins. For
                // example, an item carrying both comment and reaction data maps only through
                // CommentMapper. The filter above means the else branch is not reached for items
                // that pass it.
                when {
                    getCommentData(it) != null -> CommentMapper.map(getCommentData(it)!!)
                    getUserPresenceData(it) != null -> UserPresenceMapper.map(getUserPresenceData(it)!!)
                    getUserBlockedData(it) != null -> CommentBlockedMapper.map(getUserBlockedData(it)!!)
                    getUserFollowData(it) != null -> UserFollowMapper.map(getUserFollowData(it)!!)
                    getReactionData(it) != null -> ReactionMapper.map(getReactionData(it)!!)
                    else -> throw UnsupportedOperationException()
                }
            }

    /**
     * The comment text goes into textContent, and mapToUnit reduces each response to Unit, so
     * callers learn only that a response arrived, not its data.
     */
    override fun sendComment(comment: String, showId: String): Flow<Unit> =
        apolloProvider.get()
            .mutation(
                SendCommentMutation(
                    ShowCommentInput(
                        showId = showId,
                        textContent = comment,
                    ),
                ),
            )
            .toFlow()
            .mapToUnit()

    /**
     * authorId is sent as commentAuthorId alongside the comment and show ids.
     */
    override fun reportComment(showId: String, commentId: String, authorId: String): Flow<Unit> =
        apolloProvider.get()
            .mutation(
                ReportMessageMutation(
                    ReportShowCommentInput(
                        showId = showId,
                        commentId = commentId,
                        commentAuthorId = authorId,
                    ),
                ),
            )
            .toFlow()
            .mapToUnit()

    /**
     * Suspends until execute returns, and the response is discarded, so the caller gets no result
     * data back.
     */
    override suspend fun reportUser(userId: String) {
        apolloProvider.get()
            .mutation(
                ReportUserMutation(
                    ReportUserInput(userId = userId),
                ),
            )
            .execute()
    }

    /**
     * Passes userId and showId directly as mutation arguments instead of wrapping them in an input
     * object like the other mutations.
     */
    override suspend fun banUser(userId: String, showId: String) {
        apolloProvider.get()
            .mutation(BlockUserFromCommentingMutation(userId = userId, showId = showId))
            .execute()
    }

    /**
     * The reaction string is sent unchanged as the emoji field of the input.
     */
    override suspend fun sendReaction(reaction: String, showId: String) {
        apolloProvider.get()
            .mutation(
                SendReactionMutation(
                    AddReactionToShowInput(
                        showId = showId,
                        emoji = reaction,
                    ),
                ),
            )
            .execute()
    }

    /**
     * This and the four getters below share the path data.showFeedItemAdded.feedItem, and a null
     * at any step yields null. Changing that path means editing all five.
     */
    private fun getCommentData(response: ApolloResponse<NewShowInteractionSubscription.Data>): TextCommentInfoGraphQL? =
        response.data
            ?.showFeedItemAdded
            ?.feedItem
            ?.textCommentInfoGraphQL

    private fun getUserPresenceData(response: ApolloResponse<NewShowInteractionSubscription.Data>): UserPresenceCommentInfoGraphQL? =
        response.data
            ?.showFeedItemAdded
            ?.feedItem
            ?.userPresenceCommentInfoGraphQL

    private fun getUserBlockedData(response: ApolloResponse<NewShowInteractionSubscription.Data>): UserBlockedCommentInfoGraphQL? =
        response.data
            ?.showFeedItemAdded
            ?.feedItem
            ?.userBlockedCommentInfoGraphQL

    private fun getUserFollowData(response: ApolloResponse<NewShowInteractionSubscription.Data>): UserFollowCommentInfoGraphQL? =
        response.data
            ?.showFeedItemAdded
            ?.feedItem
            ?.userFollowCommentInfoGraphQL

    private fun getReactionData(response: ApolloResponse<NewShowInteractionSubscription.Data>): ReactionCommentGraphQL? =
        response.data
            ?.showFeedItemAdded
            ?.feedItem
            ?.reactionCommentGraphQL
}

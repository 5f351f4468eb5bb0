/*
 * Wraps the GraphQL giveaway operations of one show: two subscriptions that stream status changes
 * and participant counts, a join mutation, and a one-shot query for the current giveaway. Each
 * response goes through Apollo's dataAssertNoErrors, so GraphQL errors or missing data throw
 * instead of being emitted. Giveaway payloads are converted into GiveawayModel by GiveawayMapper.
 */
package video.joinbits.domain.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import video.joinbits.GetCurrentGiveawayQuery
import video.joinbits.GiveawayParticipantCountSubscription
import video.joinbits.GiveawayStatusChangedSubscription
import video.joinbits.JoinGiveawayMutation
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.data.mapper.show.GiveawayMapper
import video.joinbits.data.repository.assertNoGraphQLErrors
import video.joinbits.domain.model.show.GiveawayModel
import video.joinbits.type.ParticipateToGiveawayInShowInput
import javax.inject.Inject

class GiveawayRepository @Inject constructor(
    private val apolloProvider: ApolloProvider
) {
    /**
     * Subscribes to the status changes of the current giveaway of the given show.
     */
    fun subscribeGiveawayStatus(
        showId: String
    ): Flow<GiveawayModel> {
        // Each event the server pushes becomes one mapped GiveawayModel, and an error event throws
        // inside map, which ends the flow for the collector.
        return apolloProvider.getForSub()
            .subscription(GiveawayStatusChangedSubscription(showId))
            .toFlow()
            .map { response ->
                val data = response.dataAssertNoErrors
                GiveawayMapper.map(data.showCurrentGiveawayStatusChanged.giveawayStatusChangedEventGraphQl.giveaway.showGiveawayGraphQL)
            }
    }

    fun subscribeGiveawayParticipantCount(
        showId: String
    ): Flow<Int?> {
        return apolloProvider
            .getForSub()
            .subscription(GiveawayParticipantCountSubscription(showId))
            .toFlow()
            .map { response ->
                val dataAssertNoErrors = response.dataAssertNoErrors
                // The count is passed through as is, so a null count from the server is emitted as
                // null rather than skipped.
                dataAssertNoErrors.showCurrentGiveawayUserParticipation.participantsCount
            }
    }

    fun participateToGiveaway(showId: String): Flow<GiveawayModel> {
        // This only builds the call; the mutation is sent when the returned flow is collected,
        // once for each collection.
        val participateToGiveaway = apolloProvider.get().mutation(
            JoinGiveawayMutation(ParticipateToGiveawayInShowInput(showId))
        )

        return participateToGiveaway
            .toFlow()
            .assertNoGraphQLErrors()
            .map { response ->
                val dataAssertNoErrors = response.dataAssertNoErrors
                GiveawayMapper.map(dataAssertNoErrors.participateToGiveawayInShow.giveaway.showGiveawayGraphQL)
            }
    }


    suspend fun getCurrentGiveaway(showID: String): GiveawayModel? {
        return apolloProvider.get()
            .query(GetCurrentGiveawayQuery(showID = showID))
            .execute()
            .dataAssertNoErrors
            .node?.onShow?.currentGiveaway?.showGiveawayGraphQL
            ?.let {
                GiveawayMapper.map(it)
            }
    }

}

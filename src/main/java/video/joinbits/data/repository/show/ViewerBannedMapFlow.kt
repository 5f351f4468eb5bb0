/*
 * A flow of moderation reactions for a single seller and show. Each collect call runs the ban
 * subscription through a new ViewerBannedMapCollector holding the same ids.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.ViewerBannedSubscription
import video.joinbits.domain.model.show.moderation.ModerationReaction

internal class ViewerBannedMapFlow(
    private val upstream: Flow<ApolloResponse<ViewerBannedSubscription.Data>>,
    private val sellerId: String,
    private val showId: String
) : Flow<ModerationReaction> {

    override suspend fun collect(collector: FlowCollector<ModerationReaction>) {
        // A collector may receive nothing for a while when every incoming ban change maps to null.
        upstream.collect(
            ViewerBannedMapCollector(collector, sellerId, showId)
        )
    }
}

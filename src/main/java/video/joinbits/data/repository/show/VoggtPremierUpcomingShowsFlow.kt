/*
 * Exposes upcoming-shows query responses as a Flow of show lists without touching repository
 * state; each collect call drives the upstream once through a new
 * VoggtPremierUpcomingShowsCollector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.UpcomingShowsQuery
import video.joinbits.domain.model.feed.Show

class VoggtPremierUpcomingShowsFlow(
    private val upstream: Flow<ApolloResponse<UpcomingShowsQuery.Data>>,
) : Flow<List<Show>> {
    override suspend fun collect(collector: FlowCollector<List<Show>>) {
        upstream.collect(VoggtPremierUpcomingShowsCollector(collector))
    }
}

/*
 * Converts the live-shows query response flow into a Flow of show lists; collection is lazy, and
 * each collect call collects the upstream once through VoggtPremierLiveShowsCollector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.LiveShowsQuery
import video.joinbits.domain.model.feed.Show

class VoggtPremierLiveShowsFlow(
    private val upstream: Flow<ApolloResponse<LiveShowsQuery.Data>>,
) : Flow<List<Show>> {
    override suspend fun collect(collector: FlowCollector<List<Show>>) {
        upstream.collect(VoggtPremierLiveShowsCollector(collector))
    }
}

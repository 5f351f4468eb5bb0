/*
 * Exposes an untyped upstream as a flow of Show lists for followed sellers' upcoming shows. Each
 * collect call wraps the caller's collector in FollowedSellersUpcomingShowsCollector.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.Show

class FollowedSellersUpcomingShowsFlow(
    private val upstream: Flow<*>
) : Flow<List<Show>> {
    override suspend fun collect(collector: FlowCollector<List<Show>>) {
        // The upstream is collected again on every collect call, so each collector triggers its
        // own upstream work.
        upstream.collect(FollowedSellersUpcomingShowsCollector(collector))
    }
}

/*
 * Wraps an untyped upstream flow as a flow of Show lists, deferring all work until collect. A
 * FollowedSellersLiveShowsCollector does the conversion.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.Show

class FollowedSellersLiveShowsFlow(
    private val upstream: Flow<*>
) : Flow<List<Show>> {
    override suspend fun collect(collector: FlowCollector<List<Show>>) {
        upstream.collect(FollowedSellersLiveShowsCollector(collector))
    }
}

/*
 * Adapts an untyped upstream into a flow of Show lists for live shows. A LiveShowsCollector
 * performs the conversion when the flow is collected.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.Show

class LiveShowsFlow(
    private val upstream: Flow<*>
) : Flow<List<Show>> {
    override suspend fun collect(collector: FlowCollector<List<Show>>) {
        upstream.collect(LiveShowsCollector(collector))
    }
}

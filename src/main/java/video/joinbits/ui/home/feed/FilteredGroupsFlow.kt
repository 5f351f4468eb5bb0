/*
 * Turns a Unit trigger flow into lists of filtered show groups by collecting upstream through
 * FilteredGroupsCollector, and nothing runs until collect is called.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.ShowsGroup

class FilteredGroupsFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: FeedViewModel,
) : Flow<List<ShowsGroup>> {
    override suspend fun collect(collector: FlowCollector<List<ShowsGroup>>) {
        upstream.collect(FilteredGroupsCollector(collector, viewModel))
    }
}

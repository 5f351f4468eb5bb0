/*
 * Treats each upstream Unit only as a trigger: it rereads the filtered show groups from the view
 * model's feed holder and emits them downstream.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.ShowsGroup

class FilteredGroupsCollector(
    private val collector: FlowCollector<List<ShowsGroup>>,
    private val viewModel: FeedViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val groups = viewModel.feedHolder.getFilteredShowsGroup()
        collector.emit(groups)
    }
}

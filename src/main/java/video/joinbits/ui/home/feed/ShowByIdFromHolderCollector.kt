/*
 * Uses each upstream list only as a trigger: the show is looked up by id in the view model's feed
 * holder, not in the emitted list.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.Show

class ShowByIdFromHolderCollector(
    private val collector: FlowCollector<Show?>,
    private val viewModel: FeedViewModel,
    private val showId: String,
) : FlowCollector<List<Show>> {
    override suspend fun emit(value: List<Show>) {
        val show = viewModel.feedHolder.getShowById(showId)
        collector.emit(show)
    }
}

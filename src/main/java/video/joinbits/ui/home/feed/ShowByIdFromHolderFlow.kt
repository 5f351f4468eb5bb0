/*
 * Emits the holder's show for a fixed id whenever the upstream list emits, by wrapping the
 * collector in ShowByIdFromHolderCollector, so the upstream values themselves are never searched.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.Show

class ShowByIdFromHolderFlow(
    private val upstream: Flow<List<Show>>,
    private val viewModel: FeedViewModel,
    private val showId: String
) : Flow<Show?> {
    override suspend fun collect(collector: FlowCollector<Show?>) {
        upstream.collect(ShowByIdFromHolderCollector(collector, viewModel, showId))
    }
}

/*
 * Narrows a stream of show lists to one show or null per emission, searching each list itself
 * through ShowByIdFromListCollector.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.Show

class ShowByIdFromListFlow(private val upstream: Flow<List<Show>>, private val showId: String) : Flow<Show?> {
    override suspend fun collect(collector: FlowCollector<Show?>) {
        upstream.collect(ShowByIdFromListCollector(collector, showId))
    }
}

/*
 * Emits the first show in each list whose id matches, or null when the list is empty or has no
 * match.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.Show

class ShowByIdFromListCollector(
    private val collector: FlowCollector<Show?>,
    private val showId: String,
) : FlowCollector<List<Show>> {
    override suspend fun emit(value: List<Show>) {
        val show = value.firstOrNull { it.id == showId }
        collector.emit(show)
    }
}

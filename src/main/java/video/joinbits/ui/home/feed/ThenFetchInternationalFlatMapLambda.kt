/*
 * Loads live and upcoming shows without a language filter, stores them as the international
 * section, and re-emits the input in place of the shows.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import video.joinbits.domain.model.UNSET_ID

class ThenFetchInternationalFlatMapLambda(
    private val model: FeedViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        // String.UNSET_ID is passed as the id, and the lambda's return replaces each result with
        // input.
        val flow = model.getLiveAndUpcomingShows(String.UNSET_ID, filterByLanguage = false) { a, b ->
            model.feedHolder.setInternational(a, b)
            input
        }
        collector.emitAll(flow)
    }
}

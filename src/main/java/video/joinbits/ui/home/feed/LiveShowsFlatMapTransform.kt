/*
 * Refreshes the live show list, stores each result through feedHolder.setLive, then chains the
 * premier, followed-sellers and international fetches in that order before wrapping the flow in
 * LiveShowsMapFlow with value.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FeedViewModel.liveShowsFlatMapTransform(collector: FlowCollector<Unit>, value: String) {
    // First parameter keeps its default value
    val flow = showRepository.getLiveShows(refresh = true).onEach { shows ->
        feedHolder.setLive(shows)
    }.let { it1 -> thenFetchVoggtPremierShows(it1) }.let { it1 -> thenFetchFollowedSellersShows(it1) }.let { it1 -> thenFetchInternationalShows(it1) }
    collector.emitAll(LiveShowsMapFlow(flow, value))
}

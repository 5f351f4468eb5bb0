/*
 * Refreshes the upcoming show list, stores each result through feedHolder.setUpcoming, then chains
 * the premier, followed-sellers and international fetches in that order.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FeedViewModel.upcomingShowsFlatMapTransform(collector: FlowCollector<Unit>, value: String) {
    // First parameter keeps its default value
    val flow = showRepository.getUpcomingShows(refresh = true).onEach { shows ->
        feedHolder.setUpcoming(shows)
    }.let { it1 -> thenFetchVoggtPremierShows(it1) }.let { it1 -> thenFetchFollowedSellersShows(it1) }.let { it1 -> thenFetchInternationalShows(it1) }
    // Unlike the live variant, UpcomingShowsMapFlow also receives this view model, and emitAll
    // waits for the whole chain to finish.
    collector.emitAll(UpcomingShowsMapFlow(flow, viewModel = this, value = value))
}

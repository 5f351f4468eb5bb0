/*
 * Builds the show stream from getLiveAndUpcomingShows for value, with a
 * FollowCategoryShowsTransform bound to id.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FeedViewModel.followCategoryFlatMapTransform(collector: FlowCollector<Unit>, value: String, id: String) {
    val flow = getLiveAndUpcomingShows(value, true, FollowCategoryShowsTransform(this, id))
    // emitAll suspends until the inner flow completes, so the caller's collection waits on it.
    collector.emitAll(flow)
}

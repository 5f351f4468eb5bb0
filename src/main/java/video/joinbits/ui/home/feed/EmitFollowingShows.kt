/*
 * Builds a flow that loads live and upcoming shows for every followed category, stores each result
 * in the feed holder, and forwards its Unit ticks to the collector.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ParentCategory

private suspend fun FeedViewModel.emitFollowingShows(
    collector: FlowCollector<Unit>,
    trigger: Unit
) {
    // Parent categories must already be in the Success state, or the cast fails.
    val followedCategories = getCategoriesFromParent((_parentCategories.value as UIState.Success<List<ParentCategory>>).data)
        .filter { it.isFollowing }

    // With no followed categories a single Unit is emitted, so the collector still receives one
    // tick.
    val liveAndUpcomingFlow = if (followedCategories.isEmpty()) flowOf(Unit)
    else {
        combine(followedCategories.map { cat ->
            getLiveAndUpcomingShows(
                categoryId = cat.id,
                filterByLanguage = true
            ) { live, upcoming ->
                setFollowingLiveAndUpcoming(
                    live,
                    upcoming,
                    cat.id
                )
            }
        })
        { Unit }
    }

    collector.emitAll(flow = liveAndUpcomingFlow)
}

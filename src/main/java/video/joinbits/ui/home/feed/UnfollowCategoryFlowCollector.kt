/*
 * Unfollows each received category in the feed holder before signalling the downstream collector,
 * so the change is applied first.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector

internal class UnfollowCategoryFlowCollector(
    private val collector: FlowCollector<Unit>,
    private val model: FeedViewModel,
) : FlowCollector<String> {
    override suspend fun emit(it: String) {
        model.feedHolder.unfollow(it)
        collector.emit(Unit)
    }
}

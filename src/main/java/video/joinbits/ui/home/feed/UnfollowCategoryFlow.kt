package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Unfollows each emitted category id and emits Unit downstream.
internal class UnfollowCategoryFlow(
    private val observer: Flow<String>,
    private val model: FeedViewModel,
) : Flow<Unit> {

    /**
     * Each collect starts a fresh collection of observer, so every collector repeats the
     * unfollows.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        observer.collect(
            UnfollowCategoryFlowCollector(collector, model)
        )
    }

}

/*
 * Wraps a Unit flow so that each upstream item first calls feedHolder.follow(id), then passes one
 * Unit downstream to the collector.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal class FollowCategoryMapFlow(
    private val flow: Flow<Unit>,
    private val viewModel: FeedViewModel,
    private val id: String,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect { it: Unit ->
            viewModel.feedHolder.follow(id)
            collector.emit(Unit)
        }

    }

}

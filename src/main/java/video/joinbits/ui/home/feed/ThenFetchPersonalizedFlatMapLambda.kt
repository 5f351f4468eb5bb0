/*
 * Switches to the personalized feed flow with hidden shows added and no loading page, and runs a
 * per-item side effect before forwarding each value.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

class ThenFetchPersonalizedFlatMapLambda(
    private val model: FeedViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        // The cast throws for any input that is not a non-null List.
        val unusedInput = input as List<*>
        val flow = model.personalizedFeedFlow(
            shouldAddHiddenShow = true,
            withLoadingPage = false,
        ).onEach(ThenFetchPersonalizedUserShowsOnEachLambda(model))
        collector.emitAll(flow)
    }
}

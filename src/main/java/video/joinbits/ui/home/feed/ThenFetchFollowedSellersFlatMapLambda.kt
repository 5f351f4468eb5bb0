/*
 * Fetches followed sellers' live and upcoming shows, stores them as one list in the feed holder,
 * then re-emits the incoming value unchanged.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip

class ThenFetchFollowedSellersFlatMapLambda(
    private val model: FeedViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        // zip pairs emissions one-to-one and stops when either flow ends; live shows come first in
        // the combined list.
        val flow = model.showRepository.getFollowedSellersLiveShows().zip(
            model.showRepository.getFollowedSellersUpcomingShows()
        ) { t1, t2 ->
            model.feedHolder.setFollowedSellers(t1 + t2)
            input
        }
        collector.emitAll(flow)
    }
}

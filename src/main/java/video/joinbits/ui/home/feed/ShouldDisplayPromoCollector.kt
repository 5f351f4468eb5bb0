/*
 * Maps each user-data emission to true when it carries a promotion and to false when the promotion
 * is null.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.ShowsUserData

class ShouldDisplayPromoCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ShowsUserData> {
    override suspend fun emit(value: ShowsUserData) {
        collector.emit(value.promotion != null)
    }
}

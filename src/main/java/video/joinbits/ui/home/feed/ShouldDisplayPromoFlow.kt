/*
 * Turns a ShowsUserData flow into a Boolean flow by collecting the source through a
 * ShouldDisplayPromoCollector that wraps the downstream collector.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.feed.ShowsUserData

class ShouldDisplayPromoFlow(
    private val flow: Flow<ShowsUserData>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ShouldDisplayPromoCollector(collector))
    }
}

/*
 * Exposes any upstream flow as a ShowData flow, mapping each item through GetShowDataMapCollector,
 * and does nothing until collect is called.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ShowData

class GetShowDataMapFlow(
    private val upstream: Flow<*>,
) : Flow<ShowData> {
    override suspend fun collect(collector: FlowCollector<ShowData>) {
        upstream.collect(GetShowDataMapCollector(collector))
    }
}

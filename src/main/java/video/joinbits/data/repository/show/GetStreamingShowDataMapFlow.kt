/*
 * Exposes an untyped upstream flow as a StreamingShowData flow, and each collect call collects
 * upstream again through GetStreamingShowDataMapCollector.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.streaming.StreamingShowData

class GetStreamingShowDataMapFlow(
    private val upstream: Flow<*>,
) : Flow<StreamingShowData> {
    override suspend fun collect(collector: FlowCollector<StreamingShowData>) {
        upstream.collect(GetStreamingShowDataMapCollector(collector))
    }
}

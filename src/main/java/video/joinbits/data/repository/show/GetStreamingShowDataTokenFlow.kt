/*
 * When collected, collects the token mutation's upstream and emits each response as the given
 * streaming show with its new token.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.streaming.StreamingShowData

class GetStreamingShowDataTokenFlow(
    private val upstream: Flow<*>,
    private val streamingShowData: StreamingShowData,
) : Flow<StreamingShowData> {
    override suspend fun collect(collector: FlowCollector<StreamingShowData>) {
        upstream.collect(GetStreamingShowDataTokenCollector(collector, streamingShowData))
    }
}

/*
 * Streaming version of the show-data mapping: each Apollo response to the streaming-show query is
 * unwrapped, and its show node is mapped by StreamingShowDataMapper and emitted to the wrapped
 * collector.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GetStreamingShowDataQuery
import video.joinbits.domain.model.streaming.StreamingShowData
import video.joinbits.domain.model.streaming.StreamingShowDataMapper

class GetStreamingShowDataMapCollector<T>(
    private val collector: FlowCollector<StreamingShowData>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<GetStreamingShowDataQuery.Data>
        // Throws on response errors or on a node that is not a show.
        val showData = response.dataAssertNoErrors.node.onShow!!
        val data = StreamingShowDataMapper.map(showData)
        collector.emit(data)
    }
}

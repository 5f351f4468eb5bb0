/*
 * Emits the stored StreamingShowData with its WebRTC token replaced by the mapped one, and
 * StreamingShowDataFlatMapLatest falls back to the unchanged data when this fails.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GenerateWebRTCTokenMutation
import video.joinbits.data.mapper.token.TokenMapper
import video.joinbits.domain.model.streaming.StreamingShowData

class GetStreamingShowDataTokenCollector<T>(
    private val collector: FlowCollector<StreamingShowData>,
    private val streamingShowData: StreamingShowData,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<GenerateWebRTCTokenMutation.Data>
        val token = TokenMapper.map(response.dataAssertNoErrors.generateIVSWebRTCTokenV2)
        // webRTCData must be non-null, and the flat-map caller takes this path only when it is.
        val data =
            streamingShowData.copy(webRTCData = streamingShowData.webRTCData!!.copy(token = token))
        collector.emit(data)
    }
}

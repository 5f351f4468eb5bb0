/*
 * Merges a newly generated WebRTC token into a known ShowData: each token-mutation response is
 * mapped by TokenMapper and emitted as a copy of the show with only its WebRTC token replaced.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.GenerateWebRTCTokenMutation
import video.joinbits.data.mapper.token.TokenMapper
import video.joinbits.domain.model.show.ShowData

class GetShowDataTokenCollector<T>(
    private val collector: FlowCollector<ShowData>,
    private val show: ShowData,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ApolloResponse<GenerateWebRTCTokenMutation.Data>
        val token = TokenMapper.map(response.dataAssertNoErrors.generateIVSWebRTCTokenV2)
        // The stored show must already carry webRTCData.
        val data = show.copy(webRTCData = show.webRTCData!!.copy(token = token))
        collector.emit(data)
    }
}

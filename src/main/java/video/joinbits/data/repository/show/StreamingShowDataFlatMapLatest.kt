package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import video.joinbits.GenerateWebRTCTokenMutation
import video.joinbits.core.crash.notifyError
import video.joinbits.domain.model.streaming.StreamingShowData
import video.joinbits.type.GenerateIVSWebRTCTokenInputV2

class StreamingShowDataFlatMapLatest(
    private val repository: ShowRepositoryImpl,
    private val showId: String,
) {
    // Shows with WebRTC data get a fresh token; on failure the data is emitted unchanged.
    suspend operator fun invoke(
        collector: FlowCollector<StreamingShowData>,
        data: StreamingShowData,
    ) {
        // The token collector asserts webRTCData is non-null, so data without it passes through
        // unchanged.
        val flow: Flow<StreamingShowData> = if (data.webRTCData == null) {
            flowOf(data)
        } else {
            // Failures while building the flow reach this catch; the token flow's own failures
            // during emitAll reach its catch operator.
            try {
                val query = GenerateWebRTCTokenMutation(
                    GenerateIVSWebRTCTokenInputV2(showId),
                )
                val tokenFlow = repository.apolloProvider.get().mutation(query).toFlow()
                GetStreamingShowDataTokenFlow(tokenFlow, data).catch { e -> e.notifyError(); emit(data) }
            } catch (e: Exception) {
                e.notifyError()
                flowOf(data)
            }
        }
        collector.emitAll(flow)
    }
}

/*
 * Forwards a ShowData value into the collector. When a token is needed, it builds a WebRTC token
 * mutation through the repository's Apollo client and hands that mutation's flow, together with
 * the original show, to GetShowDataTokenFlow.
 */
package video.joinbits.data.repository.show

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import video.joinbits.GenerateWebRTCTokenMutation
import video.joinbits.core.crash.notifyError
import video.joinbits.domain.model.show.ShowData
import video.joinbits.type.GenerateIVSWebRTCTokenInputV2

// Broadcasting shows with WebRTC data get a freshly generated token; all others pass through unchanged.
internal suspend fun FlowCollector<ShowData>.emitShowData(
    repository: ShowRepositoryImpl,
    showId: String,
    value: ShowData,
) {
    val dataMap =
        if (value.webRTCData != null && value.isBroadcasting) {
            // The try guards only the building of the flow. Apollo's toFlow is cold, so a failure
            // during the request itself surfaces later from emitAll and does not reach this
            // fallback.
            try {
                GetShowDataTokenFlow(
                    upstream =
                        repository.apolloProvider.get().mutation(
                            GenerateWebRTCTokenMutation(
                                GenerateIVSWebRTCTokenInputV2(
                                    showId,
                                ),
                            ),
                        ).toFlow(),
                    show = value,
                )
            } catch (e: Exception) {
                // The error is reported, and the unchanged show is emitted so collectors still
                // receive data, just without a token.
                e.notifyError()
                flowOf(value)
            }
        } else {
            flowOf(value)
        }
    // Collects the chosen flow into this collector, suspending until that flow completes.
    emitAll(dataMap)
}

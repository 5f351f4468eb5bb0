/*
 * Turns each quality log into a monitoring request and sends it with one suspending REST call,
 * copying its fields one to one.
 */
package video.joinbits.data.repository.show

import javax.inject.Inject
import javax.inject.Singleton
import video.joinbits.data.remote.api.rest.LogWebService
import video.joinbits.data.remote.request.log.VideoQualityMonitoringRequest
import video.joinbits.ui.show.log.QualityLog

@Singleton
class LogRepository @Inject constructor(
    private val logWebService: LogWebService
) {

    /**
     * Failures from the web service are not caught here and reach the caller; nothing is returned
     * on success.
     */
    suspend fun sendQualityVideoLog(log: QualityLog) {
        // The log's bitrate is sent as bitrate, and platform is always the fixed value
        // "android", whatever the log holds.
        logWebService.sendVideoQualityLog(
            request = VideoQualityMonitoringRequest(
                showId = log.showId,
                bitrate = log.bitrate,
                videoSize = log.videoSize,
                isConnected = log.isConnected,
                playbackState = log.playbackState,
                networkType = log.networkType,
                timestamp = log.timestamp,
                platform = "android",
                appState = log.appState,
                isPip = log.isPip,
                appVersion = log.appVersion
            )
        )
    }
}

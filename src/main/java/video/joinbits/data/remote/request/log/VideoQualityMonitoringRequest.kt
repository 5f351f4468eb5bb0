/*
 * One playback quality sample, sent as JSON through LogWebService; Moshi writes each property
 * under the key of the same name.
 */
package video.joinbits.data.remote.request.log

import com.squareup.moshi.Json

class VideoQualityMonitoringRequest(
    @Json(name = "showId")
    val showId: Int,
    @Json(name = "bitrate")
    val bitrate: Int,
    @Json(name = "videoSize")
    val videoSize: String,
    @Json(name = "isConnected")
    val isConnected: Boolean,
    @Json(name = "playbackState")
    val playbackState: String,
    @Json(name = "networkType")
    val networkType: String,
    @Json(name = "timestamp")
    val timestamp: Long,
    @Json(name = "platform")
    val platform: String?,
    @Json(name = "appState")
    val appState: String,
    @Json(name = "isPip")
    val isPip: Boolean,
    @Json(name = "appVersion")
    val appVersion: String
)

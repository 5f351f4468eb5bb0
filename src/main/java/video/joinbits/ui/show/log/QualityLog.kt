/*
 * One playback-quality sample. ShowQualityLogger builds it every five seconds and passes it to
 * LogRepository.sendQualityVideoLog.
 */
package video.joinbits.ui.show.log

data class QualityLog(
    val videoSize: String,
    val bitrate: Int,
    val networkType: String,
    val showId: Int,
    val timestamp: Long,
    val playbackState: String,
    val isConnected: Boolean,
    val isPip: Boolean,
    val appState: String,
    val appVersion: String,
)

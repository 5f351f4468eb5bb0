/*
 * Maps a possibly null quality to a frame size, a bitrate and a localized label. A null quality
 * falls back to the 720p size and bitrate, but its label is empty rather than the high-quality
 * string.
 */
@file:JvmName("VideoQualityKt")

package video.joinbits.ui.video.quality

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import video.joinbits.R

/**
 * Both sizes keep a 16:9 ratio, for example 960 by 540.
 */
val VideoQuality?.width: Int
    get() = when (this) {
        null -> 1280
        VideoQuality.P_540 -> 960
        VideoQuality.P_720 -> 1280
    }

val VideoQuality?.height: Int
    get() = when (this) {
        null -> 720
        VideoQuality.P_540 -> 540
        VideoQuality.P_720 -> 720
    }

/**
 * IVS streaming uses lower bitrates, so 720p drops from 3,276,800 to 2,500,000. A null quality
 * ignores the flag.
 */
fun VideoQuality?.getBitrate(isIvsStreaming: Boolean = false): Int = when (this) {
    null -> 3_276_800
    VideoQuality.P_540 -> if (isIvsStreaming) 900_000 else 1_536_000
    VideoQuality.P_720 -> if (isIvsStreaming) 2_500_000 else 3_276_800
}

@Composable
fun getQualityTypeDescription(quality: VideoQuality?): String {
    return when (quality) {
        null -> ""
        VideoQuality.P_540 -> stringResource(R.string.streaming_quality_picker_medium)
        VideoQuality.P_720 -> stringResource(R.string.streaming_quality_picker_high)
    }
}

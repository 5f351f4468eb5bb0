/*
 * Two selectable stream resolutions, 540p and 720p, named by frame height.
 */
package video.joinbits.ui.video.quality

enum class VideoQuality {
    P_540,
    P_720
}

/*
 * Names the two show roles: streamer and viewer.
 */
package video.joinbits.ui.showtype.dialog

enum class ShowType {
    STREAMER, VIEWER
}

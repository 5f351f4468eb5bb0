/*
 * Enumerates four streaming actions: camera switching, sharing, and showing or hiding chat.
 */
package video.joinbits.ui.streaming.actionbuttons

enum class StreamingActionButton {
    SWITCH_CAMERA,
    SHARE,
    SHOW_CHAT,
    HIDE_CHAT,
}

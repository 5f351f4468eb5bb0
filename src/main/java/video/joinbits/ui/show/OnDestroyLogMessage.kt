/*
 * Message lambda for ShowFragment destruction, in the form log calls take.
 */
package video.joinbits.ui.show

internal val onDestroyLogMessage = { "ShowFragment::onDestroy" }

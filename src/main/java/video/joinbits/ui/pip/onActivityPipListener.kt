/*
 * Callbacks that PipWrapper forwards from activity picture-in-picture events to subscribers.
 */
package video.joinbits.ui.pip

interface onActivityPipListener {
    fun onUserLeaveHint()
    fun onUserClosePip()
    fun onUserExpandPip()
}

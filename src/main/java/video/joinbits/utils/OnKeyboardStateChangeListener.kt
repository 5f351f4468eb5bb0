/*
 * Callbacks UIUtils fires when the soft keyboard appears or disappears.
 */
package video.joinbits.utils

interface OnKeyboardStateChangeListener {
    fun onShow()
    fun onHide()
}

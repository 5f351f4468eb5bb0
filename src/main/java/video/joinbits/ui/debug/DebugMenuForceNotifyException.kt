/*
 * A RuntimeException with a fixed message and no extra state.
 */
package video.joinbits.ui.debug

class DebugMenuForceNotifyException : RuntimeException("Debug menu data")

/*
 * Lets the debug screen hand its back action to its host.
 */
package video.joinbits.ui.debug

interface DebugMenuEventListener {
  fun onBack()
}

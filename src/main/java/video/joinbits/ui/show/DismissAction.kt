/*
 * Marks the exit as tapped, then cancels the fragment's dialog if there is one.
 */
package video.joinbits.ui.show

class DismissAction(private val fragment: ShowFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.tapExitPressed = true
        fragment.dialog?.cancel()
    }
}

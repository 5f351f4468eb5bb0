/*
 * Notifies the fragment's view model through onViewingStopped whenever viewing stops.
 */
package video.joinbits.ui.show

internal class ViewingStoppedAction(private val fragment: ShowFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onViewingStopped()
    }
}

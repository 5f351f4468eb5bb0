/*
 * When viewing starts, logs the fixed start message on the fragment first, then notifies its view
 * model.
 */
package video.joinbits.ui.show

import video.joinbits.core.log.log

internal class ViewingStartedAction(private val fragment: ShowFragment) : () -> Unit {
    override fun invoke() {
        fragment.log { OnStartMessage() }
        fragment.viewModel.onViewingStarted()
    }
}

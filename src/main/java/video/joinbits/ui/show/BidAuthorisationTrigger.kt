/*
 * Emits Trigger.Event into the view model's bid authorisation dialog flow, so each call signals
 * that dialog once.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.CoroutineScope
import video.joinbits.core.coroutines.flow.Trigger

@JvmInline
private value class BidAuthorisationTrigger(private val viewModel: ShowViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        viewModel._bidAuthorisationDialog.emit(Trigger.Event)
}

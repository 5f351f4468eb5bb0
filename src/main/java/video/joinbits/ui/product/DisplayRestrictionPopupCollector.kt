/*
 * Shows the restriction popup on each emitted trigger by setting the shared state to true,
 * ignoring the trigger's value; HideRestrictionPopupAction sets the same state back to false.
 */
package video.joinbits.ui.product

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.core.coroutines.flow.Trigger

class DisplayRestrictionPopupCollector(private val displayRestrictionPopup: MutableState<Boolean>) :
    FlowCollector<Trigger> {
    override suspend fun emit(value: Trigger) {
        displayRestrictionPopup.value = true
    }
}

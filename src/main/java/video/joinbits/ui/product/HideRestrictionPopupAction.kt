/*
 * Hides the restriction popup by setting the shared state to false when invoked.
 */
package video.joinbits.ui.product

import androidx.compose.runtime.MutableState

class HideRestrictionPopupAction(private val displayRestrictionPopup: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        displayRestrictionPopup.value = false
    }
}

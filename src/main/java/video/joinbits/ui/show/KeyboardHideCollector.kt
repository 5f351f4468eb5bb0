/*
 * Hides the soft keyboard through the given view each time the flow emits true; an emission of
 * false does nothing.
 */
package video.joinbits.ui.show

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.utils.UIUtils

class KeyboardHideCollector(
    private val fragment: ShowFragment,
    private val view: View
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) UIUtils.hideKeyboard(fragment.requireContext(), view)
    }
}

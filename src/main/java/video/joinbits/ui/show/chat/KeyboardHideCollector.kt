/*
 * Hides the soft keyboard for the given view only when true is emitted; false emissions do
 * nothing.
 */
package video.joinbits.ui.show.chat

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.utils.UIUtils

internal class KeyboardHideCollector(
    private val fragment: ChatBottomSheetDialogFragment,
    private val view: View,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            UIUtils.hideKeyboard(fragment.requireContext(), view)
        }
    }
}

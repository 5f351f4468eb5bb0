/*
 * Reacts to every trigger emission, null included, by focusing the chat field and then asking the
 * input method manager to show the soft keyboard.
 */
package video.joinbits.ui.show

import android.content.Context
import android.view.inputmethod.InputMethodManager

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.core.coroutines.flow.Trigger

class ChatFocusCollector(private val fragment: ShowFragment) : FlowCollector<Trigger?> {

    /**
     * The emitted value is never read; only the arrival of an emission matters.
     */
    override suspend fun emit(value: Trigger?) {
        // Focus comes first so the keyboard has a focused view to attach to.
        fragment.binding.edtChat.requestFocus()
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(fragment.binding.edtChat, InputMethodManager.SHOW_IMPLICIT)
    }
}

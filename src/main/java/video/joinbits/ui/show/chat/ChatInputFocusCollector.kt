/*
 * Whenever a Trigger is emitted, the chat input field gets focus and the soft keyboard is asked to
 * open on it.
 */
package video.joinbits.ui.show.chat

import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.core.coroutines.flow.Trigger

internal class ChatInputFocusCollector(private val fragment: ChatBottomSheetDialogFragment) : FlowCollector<Trigger> {
    override suspend fun emit(value: Trigger) {
        // Focus comes first because showSoftInput targets this same field.
        fragment.binding.editTextChat.requestFocus()
        (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(fragment.binding.editTextChat, InputMethodManager.SHOW_IMPLICIT)
    }
}

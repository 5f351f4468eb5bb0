package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class AppendMailSuggestion(
    private val focusManager: FocusManager,
    private val emailState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(selectedMail: String) {
        // Appends the chosen mail domain to what was typed so far
        emailState.value = emailState.value + selectedMail
        focusManager.clearFocus()
    }
}

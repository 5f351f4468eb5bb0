/*
 * Builds the callback for a tapped suggestion: it clears focus, writes the suggestion into the
 * shared username state, then asks for that value to be verified.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

@Suppress("FunctionName")
private fun SuggestionClickHandler(
    focusManager: FocusManager,
    onVerifyUsername: (String) -> Unit,
    username: MutableState<String>,
): (String) -> Unit = { suggestion ->
    focusManager.clearFocus()
    username.value = suggestion
    onVerifyUsername(username.value)
}

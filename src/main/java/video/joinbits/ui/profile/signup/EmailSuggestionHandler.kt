/*
 * Appends the selected suggestion to the email already typed, so "ann" plus "xyz" gives "annxyz",
 * then clears focus.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

private class EmailSuggestionHandler(private val focusManager: FocusManager, private val email: MutableState<String>): (String) ->Unit { override fun invoke(selectedMail: String) { email.value = email.value + selectedMail; focusManager.clearFocus() } }

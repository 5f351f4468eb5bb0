/*
 * Keyboard action callback that submits the login form from the soft keyboard.
 */
package video.joinbits.ui.profile.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardSubmitHandler(
  private val keyboard: SoftwareKeyboardController?,
  private val onLogin: (String, String) -> Unit,
  private val identifier: MutableState<String>,
  private val password: MutableState<String>,
) : (KeyboardActionScope) -> Unit {
  override fun invoke(scope: KeyboardActionScope) {
    // Whitespace-only input counts as blank, so "  " in either field silently skips submission.
    if (identifier.value.isBlank() || password.value.isBlank()) return
    // With a null controller the keyboard is left as it is, but the login still goes through.
    keyboard?.hide()
    onLogin(identifier.value, password.value)
  }
}

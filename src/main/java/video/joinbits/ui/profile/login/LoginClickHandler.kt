/*
 * Button callback that passes the current identifier and password to the login callback.
 */
package video.joinbits.ui.profile.login

import androidx.compose.runtime.MutableState

internal class LoginClickHandler(
  private val onLogin: (String, String) -> Unit,
  private val identifier: MutableState<String>,
  private val password: MutableState<String>,
) : () -> Unit {
  override fun invoke() {
    // Unlike the keyboard path, nothing here rejects blank fields.
    onLogin(identifier.value, password.value)
  }
}

/*
 * Same behavior as PasswordChangeHandler: each change replaces the shared password state.
 */
package video.joinbits.ui.profile.login

import androidx.compose.runtime.MutableState

internal class PasswordInputChangeHandler(
  private val password: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(value: String) {
    password.value = value
  }
}

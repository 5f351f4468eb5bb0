/*
 * Behaves exactly like IdentifierChangeHandler: each change replaces the shared identifier state,
 * with no trimming.
 */
package video.joinbits.ui.profile.login

import androidx.compose.runtime.MutableState

internal class IdentifierInputChangeHandler(
  private val identifier: MutableState<String>,
) : (String) -> Unit {
  override fun invoke(value: String) {
    identifier.value = value
  }
}

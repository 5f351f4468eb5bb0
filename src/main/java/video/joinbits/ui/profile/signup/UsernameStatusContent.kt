/*
 * Composable slot content that shows a username status icon, a loader or nothing, depending on the
 * given state.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import video.joinbits.domain.model.user.signup.UsernameState
import video.joinbits.ui.common.compose.screens.LoaderAnimation

private class UsernameStatusContent(private val usernameState: UsernameState, private val username: MutableState<String>, private val onVerifyUsername: (String) -> Unit): @Composable () -> Unit {
  @Composable override fun invoke() {
    // VALID shows the available icon, UNAVAILABLE shows an icon with a retry action, LOADING shows
    // a 20 dp loader, and any other state renders nothing.
    when (usernameState) {
      is UsernameState.VALID -> AvailableUsernameIcon()
      // Clears the entered name and runs the verification again
      is UsernameState.UNAVAILABLE -> UnavailableUsernameIcon(remember(username, onVerifyUsername) { { username.value = ""; onVerifyUsername(username.value) } })
      is UsernameState.LOADING -> LoaderAnimation(20.dp)
      else -> Unit
    }
  }
}

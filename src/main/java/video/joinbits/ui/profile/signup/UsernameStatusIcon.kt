/*
 * Picks the trailing icon for the username field from its check state. It shows nothing when unset
 * or for any other state, a 20 dp loader while loading, an available mark when valid, and a
 * tappable mark when unavailable.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import video.joinbits.domain.model.user.signup.UsernameState
import video.joinbits.ui.common.compose.screens.LoaderAnimation

@Composable
internal fun UsernameStatusIcon(
    usernameState: UsernameState,
    username: MutableState<String>,
    onVerifyUsername: (String) -> Unit,
) {
    when (usernameState) {
        is UsernameState.UNSET -> {}
        is UsernameState.LOADING -> {
            LoaderAnimation(20.dp)
        }

        is UsernameState.VALID -> AvailableUsernameIcon()
        is UsernameState.UNAVAILABLE -> {
            UnavailableUsernameIcon {
                // Tapping the unavailable mark empties the field and then verifies the empty
                // string.
                username.value = ""
                onVerifyUsername(username.value)
            }
        }

        else -> {}
    }
}

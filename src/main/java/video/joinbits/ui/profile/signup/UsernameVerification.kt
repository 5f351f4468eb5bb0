/*
 * Passes the current username value to the verify callback. Nothing here suspends.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState

private suspend fun verifyUsername(
    username: MutableState<String>,
    onVerifyUsername: (String) -> Unit,
) {
    onVerifyUsername(username.value)
}

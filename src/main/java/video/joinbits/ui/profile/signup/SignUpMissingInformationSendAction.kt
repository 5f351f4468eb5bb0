/*
 * Holds the four sign-up text states and, when invoked, passes their current values to the send
 * callback.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState

internal class SignUpMissingInformationSendAction(
    private val onSend: (
        username: String,
        email: String,
        password: String,
        referral: String,
    ) -> Unit,
    private val username: MutableState<String>,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val referral: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The values are read when the action runs, so the callback sees the latest edits, in the
        // order username, email, password, referral.
        onSend(
            username.value,
            email.value,
            password.value,
            referral.value,
        )
    }
}

/*
 * Zero-argument callback that reads emailState when invoked, so onSend receives the latest value.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState

internal class SendEmailAction(
    private val onSend: (String) -> Unit,
    private val emailState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() = onSend(emailState.value)
}

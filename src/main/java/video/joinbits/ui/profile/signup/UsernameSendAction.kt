/*
 * Builds a send action that passes whatever the username state holds at the moment it runs.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private fun UsernameSendAction(
    onSend: (String) -> Unit,
    username: MutableState<String>,
): () -> Unit = {
    onSend(username.value)
}

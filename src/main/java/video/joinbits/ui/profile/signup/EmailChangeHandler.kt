/*
 * Text change callback that writes every new email input into the shared MutableState.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState

private class EmailChangeHandler(private val email: MutableState<String>): (String) -> Unit { override fun invoke(mail: String) { email.value = mail } }

/*
 * Stores the new password text, then passes the same text to check on the current Requirements
 * value.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState

private class  PasswordChangeHandler(private val password: MutableState<String>, private val passwordRequirements: MutableState<Requirements>): (String) -> Unit { override fun invoke(it: String) { password.value = it; passwordRequirements.value.check(it) } }

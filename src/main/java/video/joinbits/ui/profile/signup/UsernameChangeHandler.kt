/*
 * Builds the username text-change callback. It stores the typed value in the state at once, then
 * pushes the same value into usernameCheckDebounce.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Suppress("FunctionName")
private fun UsernameChangeHandler(
    coroutineScope: CoroutineScope,
    username: MutableState<String>,
    usernameCheckDebounce: MutableSharedFlow<String>,
): (String) -> Unit = {
    username.value = it
    coroutineScope.launch {
        // emit is a suspend call, so it runs in a coroutine launched in the given scope, and the
        // callback returns without waiting.
        usernameCheckDebounce.emit(it)
    }
}

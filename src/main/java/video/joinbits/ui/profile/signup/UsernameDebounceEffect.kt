/*
 * Turns bursts of username-check signals into one verification call, made once the shared flow has
 * been quiet for 500 ms.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

// Verifies the current username once input has been quiet for 500 ms.
internal class UsernameDebounceEffect(
    private val usernameCheckDebounce: MutableSharedFlow<String>,
    private val onVerifyUsername: (String) -> Unit,
    private val username: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the calling coroutine is cancelled, since shared-flow collection never
     * finishes by itself.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The callback receives username.value at that moment, not the emitted string. If a
        // settled string equals the previous settled one, distinctUntilChanged drops it and no
        // call is made.
        usernameCheckDebounce.filterNotNull().debounce(timeoutMillis = 500).distinctUntilChanged()
            .onEach { onVerifyUsername(username.value) }
            .collect()
    }
}

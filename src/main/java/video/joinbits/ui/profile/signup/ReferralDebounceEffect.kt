/*
 * Turns bursts of referral-check signals into one verification call, made once the shared flow has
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

// Verifies the current referral code once input has been quiet for 500 ms.
internal class ReferralDebounceEffect(
    private val referralCodeCheckDebounce: MutableSharedFlow<String>,
    private val onVerifyReferral: (String) -> Unit,
    private val referral: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the calling coroutine runs, because collecting a shared flow never
     * completes on its own.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Emitted strings only set timing and deduplication. The callback gets referral.value as
        // read when a settled value passes, so a settled string that repeats the previous one
        // triggers no call.
        referralCodeCheckDebounce.filterNotNull().debounce(timeoutMillis = 500).distinctUntilChanged()
            .onEach { onVerifyReferral(referral.value) }
            .collect()
    }
}

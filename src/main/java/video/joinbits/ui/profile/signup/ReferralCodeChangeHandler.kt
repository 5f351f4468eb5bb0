/*
 * Handles referral code edits by sending each new value into a shared flow and storing it in the
 * field's MutableState.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The emit runs in a launched coroutine, so a suspending emit does not hold back the field update
 * that follows.
 */
private class ReferralCodeChangeHandler(private val coroutineScope: CoroutineScope, private val referralCodeCheckDebounce: MutableSharedFlow<String>, private val referral: MutableState<String>): (String) -> Unit { override fun invoke(it: String) { coroutineScope.launch { referralCodeCheckDebounce.emit(it) }; referral.value = it } }

/*
 * Text-change callback that replaces the stored email with the full new value.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.MutableState

internal class EmailUpdate(
    private val emailState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        emailState.value = it
    }
}

/*
 * Keyboard action handler that ignores its KeyboardActionScope and only asks the FocusManager to
 * clear current focus.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class ClearFocusAction(
    private val focusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) = focusManager.clearFocus()
}

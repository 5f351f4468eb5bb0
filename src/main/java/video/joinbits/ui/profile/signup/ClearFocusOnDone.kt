/*
 * Keyboard action callback that ignores the action scope it receives and clears focus through the
 * supplied FocusManager.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class ClearFocusOnDone(private val focusManager: FocusManager): (KeyboardActionScope) -> Unit { override fun invoke(keyboardActionScope: KeyboardActionScope) = focusManager.clearFocus() }

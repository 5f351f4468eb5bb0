/*
 * Adapts a Compose focus-state callback into a plain Boolean callback that reports whether the
 * field now holds focus.
 */
package video.joinbits.ui.search

import androidx.compose.ui.focus.FocusState

internal class FocusChangeListener(
    private val onFocusChanged: (Boolean) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        onFocusChanged(it.isFocused)
    }
}

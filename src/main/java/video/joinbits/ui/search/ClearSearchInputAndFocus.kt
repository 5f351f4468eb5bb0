package video.joinbits.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Clears the search input and clears the focus.
 *
 * @property coroutineScope The coroutine scope for launching the debounce job.
 * @property focusManager The focus manager for clearing the focus.
 * @property searchInputState The mutable state holding the current search input.
 * @property searchDebounce The shared flow used to emit the debounced search query.
 */
class ClearSearchInputAndFocus(
    private val coroutineScope: CoroutineScope,
    private val focusManager: FocusManager,
    private val searchInputState: MutableState<String>,
    private val searchDebounce: MutableSharedFlow<String>,
) : () -> Unit {
    /**
     * Clears the search input and clears the focus.
     */
    override fun invoke() {
        // Clearing before the launch makes the emitted value normally the empty string.
        searchInputState.value = ""
        // launch does not wait, so focus is cleared before this emission is guaranteed to happen.
        coroutineScope.launch { searchDebounce.emit(searchInputState.value) }
        // Runs after the input is cleared, whatever the outcome of the emission.
        focusManager.clearFocus()
    }
}

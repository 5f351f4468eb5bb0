package video.joinbits.ui.search

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Updates the search input and debounces the search query to the debounce flow.
 *
 * @property coroutineScope The coroutine scope for launching the debounce job.
 * @property searchInputState The mutable state holding the current search input.
 * @property searchDebounce The shared flow used to emit the debounced search query.
 */
class OnSearchInputChanged(
    private val coroutineScope: CoroutineScope,
    private val searchInputState: MutableState<String>,
    private val searchDebounce: MutableSharedFlow<String>,
) : (String) -> Unit {
    /**
     * Updates the search input and emits the new value to the debounce flow.
     * @param newValue The new value of the search input.
     */
    override fun invoke(newValue: String) {
        // The state is set synchronously so the field shows the keystroke at once, before any
        // debounce work starts.
        searchInputState.value = newValue
        // Emission is launched so this callback never suspends; a separate coroutine is started
        // for every change.
        coroutineScope.launch { searchDebounce.emit(newValue) }
    }
}

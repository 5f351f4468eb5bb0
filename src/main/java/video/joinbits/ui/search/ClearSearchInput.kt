package video.joinbits.ui.search

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Clears the search input and emits the current input to the debounce flow.
 *
 * @property coroutineScope The coroutine scope for launching the debounce job.
 * @property searchInputState The mutable state holding the current search input.
 * @property searchDebounce The shared flow used to emit the debounced search query.
 */
class ClearSearchInput(
    private val coroutineScope: CoroutineScope,
    private val searchInputState: MutableState<String>,
    private val searchDebounce: MutableSharedFlow<String>,
) : () -> Unit {
    /**
     * Clears the search input by setting it to an empty string
     * and emitting the current input to the search debounce flow.
     */
    override fun invoke() {
        // The input is cleared synchronously so the field empties at once.
        searchInputState.value = ""
        // The value is read when the coroutine runs, so any edit made before then is emitted
        // instead of the empty string.
        coroutineScope.launch { searchDebounce.emit(searchInputState.value) }
    }
}

/*
 * Binds a query string to a shared flow so a later suspend call can emit it to the debounce
 * stream.
 */
package video.joinbits.ui.search

import kotlinx.coroutines.flow.MutableSharedFlow

private class SearchDebounceEmit(
    private val searchDebounce: MutableSharedFlow<String>,
    private val value: String,
) {
    suspend fun emit() {
        searchDebounce.emit(value)
    }
}

/*
 * Reruns the search with the text searchInput holds when retry fires, not the text held at
 * construction.
 */
package video.joinbits.ui.search

import androidx.compose.runtime.MutableState

internal class RetrySearchAction(
    private val onSearch: (String) -> Unit,
    private val searchInput: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        onSearch(searchInput.value)
    }
}

/*
 * Runs the search callback once with the query state's current text.
 */
package video.joinbits.ui.search

import androidx.compose.runtime.MutableState

internal suspend fun searchQueryEffect(
    searchInput: MutableState<String>,
    onSearch: (String) -> Unit,
) {
    onSearch(searchInput.value)
}

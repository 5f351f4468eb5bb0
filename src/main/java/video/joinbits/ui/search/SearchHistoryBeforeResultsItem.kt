/*
 * Shows the search history as a grid item; tapping an entry writes its result to the shared search
 * input, hides the keyboard when a controller exists, then passes the entry on to onHistoryClick.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import video.joinbits.domain.model.search.SearchHistoric

internal class SearchHistoryBeforeResultsItem(
    private val searchHistory: List<SearchHistoric>,
    private val searchInput: MutableState<String>,
    private val keyboard: SoftwareKeyboardController?,
    private val onHistoryClick: (SearchHistoric) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        SearchHistory(
            searchHistory = searchHistory,
            onSearchClick = remember(searchInput, keyboard, onHistoryClick) {
                { searchHistoryItem: SearchHistoric ->
                    searchInput.value = searchHistoryItem.result
                    keyboard?.hide()
                    // This runs after searchInput is set, so the handler already sees the tapped
                    // entry's text in the input.
                    onHistoryClick(searchHistoryItem)
                }
            }
        )
    }
}

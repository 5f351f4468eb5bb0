/*
 * Shows the search error screen as a grid item and wires its retry action to rerun the search with
 * the current input.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.theme.Space

/**
 * Error display for search with retry button.
 */
internal class SearchErrorItem(
    private val onSearch: (String) -> Unit,
    private val searchInput: MutableState<String>,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope) {
        // Keyed only on onSearch and searchInput; the text itself need not be a key because
        // RetrySearchAction reads searchInput.value when retry is pressed.
        ErrorScreen(
            modifier = Modifier
                .padding(vertical = Space.small),
            null,
            onRetry = remember(onSearch, searchInput) { RetrySearchAction(onSearch, searchInput) },
        )
    }
}

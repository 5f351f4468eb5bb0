/*
 * Draws SearchTopBar as one lazy-grid cell, showing selectedType with Space.large vertical padding
 * and passing each tab change to onTypeSelected.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import video.joinbits.domain.model.search.SearchType
import video.joinbits.ui.theme.Space

/**
 * Holds the values the cell needs. Both are read-only, so showing another selected type takes a
 * new instance.
 */
internal class SearchTypeTabsItem(
    private val selectedType: SearchType,
    private val onTypeSelected: (SearchType) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The wrapper is remembered by onTypeSelected, so SearchTopBar gets the same instance
        // until that callback changes.
        SearchTopBar(
            searchType = selectedType,
            onTypeChange = remember(onTypeSelected) { { t: SearchType -> onTypeSelected(t) } },
            modifier = Modifier.padding(vertical = Space.large)
        )
    }
}

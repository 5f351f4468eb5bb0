/*
 * Draws the products section title for a lazy grid, taking the count from a successful search
 * result and choosing the matching plural wording.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.search.SearchData
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Space

internal class ProductsSectionHeader(
    private val searchResultUiState: UIState<SearchData>,
) {
    @Composable
    fun LazyGridItemScope.Content() {
        // The cast throws ClassCastException unless the state is UIState.Success, so this header
        // may only be emitted once results have loaded; totalCount is passed twice, first to pick
        // the plural form and then as the format argument, so 1 selects the singular wording and 5
        // the plural.
        SectionTitle(
            pluralStringResource(
                R.plurals.discover_products_section_title,
                (searchResultUiState as UIState.Success).data.products.totalCount,
                searchResultUiState.data.products.totalCount,
            ),
            Modifier.padding(horizontal = 0.dp, vertical = Space.small),
        )
    }
}

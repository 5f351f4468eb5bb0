/*
 * Renders the discovery block as a grid item, passing the parent categories and top-category UI
 * state to Discovery together with a click handler.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.ui.search.discovery.Discovery
import video.joinbits.ui.search.discovery.NavigableCategory

internal class DiscoverySection(
    private val parentCategories: List<ParentCategory>,
    private val topCategories: UIState<List<NavigableCategory>>,
    private val onCategoryClick: (ParentCategory, String?) -> Unit,
    private val dirty1: Int,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope) {
        // The adapter is remembered and keyed on onCategoryClick, so Discovery gets the same
        // handler instance across recompositions until a different callback arrives.
        Discovery(
            list = parentCategories,
            topCategories = topCategories,
            onCategoryClick = remember(onCategoryClick) { CategoryClickAdapter(onCategoryClick) },
        )
    }
}

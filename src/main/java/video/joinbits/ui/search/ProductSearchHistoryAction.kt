/*
 * Turns a product click into a search-history entry: invoking it with a product id reports the
 * products search type and the query text, and hands over a deferred ProductClickAction that opens
 * that product.
 */
package video.joinbits.ui.search

import androidx.compose.runtime.MutableState
import video.joinbits.domain.model.search.SearchType

internal class ProductSearchHistoryAction(
    private val onAddToSearchHistory: (SearchType, String, () -> Unit) -> Unit,
    private val searchInput: MutableState<String>,
    private val onProductClick: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(id: String) {
        onAddToSearchHistory(
            SearchType.PRODUCTS,
            searchInput.value,
            ProductClickAction(onProductClick, id),
        )
    }
}

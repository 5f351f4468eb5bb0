/*
 * Keeps a product list and exposes it through two chained state flows: the raw list is first
 * narrowed or reordered by the current ProductListFilter, then by a case-insensitive text search.
 * The suspend mutators only emit new lists, filters or search values, and each combined flow
 * recomputes from the latest of its inputs, so these calls may come in any order. Both flows start
 * eagerly in the given scope and begin as empty lists.
 */
package video.joinbits.ui.show.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import video.joinbits.domain.model.show.ProductModel
import video.joinbits.domain.model.show.ProductType
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.ui.show.bottom.ProductListFilter

class ProductHolder(coroutineScope: CoroutineScope) {

    private val _products = MutableStateFlow<List<ProductModel>>(emptyList())

    private val filter = MutableStateFlow(value = ProductListFilter.SEE_ALL)

    private val search = MutableStateFlow<String?>(null)

    /**
     * Recomputed whenever the list or the filter changes; Eagerly makes it collect as soon as the
     * holder is built, not only once observed.
     */
    private val _filteredProducts = _products.combine(flow = filter) { list, filter ->
        getFilteredProduct(products = list, filter = filter)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )

    /**
     * A null or blank search leaves the filtered list as is, so a search of "  " returns every
     * filtered product.
     */
    val products: StateFlow<List<ProductModel>> = _filteredProducts.combine(flow = search) { list, searchString ->
        searchString?.let { search ->
            if (search.isNotBlank()) {
                list.applySearchFilter(search)
            } else {
                list
            }
        } ?: list
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )

    suspend fun filter(filter: ProductListFilter) {
        this.filter.emit(filter)
    }

    suspend fun searchProducts(searchedProducts: String?) {
        search.emit(searchedProducts)
    }

    suspend fun setProduct(newProducts: List<ProductModel>) {
        _products.emit(newProducts)
    }

    suspend fun add(product: ProductModel) {
        // Appends without checking ids, so adding the same product twice leaves two entries.
        _products.emit(value = _products.value + product)
    }

    /**
     * Replaces every entry with the same id; shouldUpdateList runs once per match whose stored
     * quantity exceeds the new one, e.g. stored 3 and new 2 calls it, new 3 does not.
     */
    suspend fun update(product: ProductModel, shouldUpdateList: () -> Unit) {
        _products.emit(
            value = _products.value.map { productFromList ->
                if (productFromList.id == product.id) {
                    if (productFromList.quantity > product.quantity) shouldUpdateList()
                    product
                } else {
                    productFromList
                }
            }
        )
    }

    suspend fun remove(id: String) {
        // Drops every product with that id; an unknown id emits an equal copy of the list.
        _products.emit(value = _products.value.mapNotNull { product ->
            if (product.id == id) {
                return@mapNotNull null
            }
            product
        })
    }

    /**
     * Substring match, ignoring case, on the name or on the description when present; a null
     * description never matches.
     */
    private fun List<ProductModel>.applySearchFilter(filter: String) = this.filter { product ->
        product.name.lowercase().contains(filter.lowercase()) ||
                product.description?.lowercase()?.contains(filter.lowercase()) == true
    }

    companion object {
        fun getFilteredProduct(products: List<ProductModel>, filter: ProductListFilter) = when (filter) {
            ProductListFilter.UPCOMING -> {
                // Keeps auctions and giveaways that are PENDING, or UNSOLD with quantity above
                // one; instant-buy products never pass.
                products.filter { product ->
                    (product.isUpcomingStatus() || product.isFakeUnsold()) && product.isUpcomingType()
                }
            }

            ProductListFilter.ORDER -> {
                // Only sold products whose buyer is marked as the viewer; a null buyer fails.
                products.filter { product ->
                    product.status == ProductStatusInAuction.SOLD &&
                            product.buyer != null &&
                            product.buyer?.isViewer == true
                }
            }

            ProductListFilter.SOLD -> {
                products.filter { it.status == ProductStatusInAuction.SOLD }
            }

            ProductListFilter.SEE_ALL -> {
                // Descending on a boolean puts PENDING first; the sort is stable, so order within
                // each group is kept.
                products.sortedByDescending { it.status == ProductStatusInAuction.PENDING }
            }

            ProductListFilter.INSTANT_BUY -> {
                products.filter { product ->
                    product.type == ProductType.INSTANT_BUY &&
                            product.status == ProductStatusInAuction.PENDING
                }
            }
        }

        private fun ProductModel.isFakeUnsold() = status == ProductStatusInAuction.UNSOLD && quantity > 1

        private fun ProductModel.isUpcomingType() = when (type) {
            ProductType.AUCTION, ProductType.GIVEAWAY -> true
            ProductType.INSTANT_BUY -> false
        }

        /**
         * Exhaustive over the enum, so a new status value stops compilation until it is placed
         * here.
         */
        private fun ProductModel.isUpcomingStatus() = when (status) {
            ProductStatusInAuction.IN_PROGRESS -> false
            ProductStatusInAuction.SOLD -> false
            ProductStatusInAuction.PENDING -> true
            ProductStatusInAuction.UNAVAILABLE -> false
            ProductStatusInAuction.UNKNOWN__ -> false
            ProductStatusInAuction.UNSOLD -> false
        }
    }
}

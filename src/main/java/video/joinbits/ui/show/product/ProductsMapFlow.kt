package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.domain.model.show.ProductModel

/**
 * Maps the upstream product change events (or changed products) through [ProductsMapCollector].
 */
internal class ProductsMapFlow<T>(
    private val upstream: Flow<T>,
    private val viewModel: ProductViewModel
) : Flow<List<ProductModel>> {
    override suspend fun collect(collector: FlowCollector<List<ProductModel>>) {
        // Each collect call starts its own upstream collection with a new mapping collector.
        upstream.collect(ProductsMapCollector(collector, viewModel))
    }
}

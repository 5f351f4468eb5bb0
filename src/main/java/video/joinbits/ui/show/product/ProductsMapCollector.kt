package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.domain.model.show.ProductModel

/**
 * Maps every product change event (or changed product) to the current list of products.
 */
internal class ProductsMapCollector<T>(
    private val collector: FlowCollector<List<ProductModel>>,
    private val viewModel: ProductViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The event is discarded; the list is read when the event arrives, so it reflects the
        // holder's value at that moment.
        collector.emit(viewModel.productHolder.products.value)
    }
}

package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.domain.model.show.ProductChangedEvent
import video.joinbits.domain.model.show.ProductModel

/**
 * Maps every product change event to the current list of products.
 */
class ProductsMapCollector(
    private val collector: FlowCollector<List<ProductModel>>,
    private val viewModel: ProductViewModel
) : FlowCollector<ProductChangedEvent> {
    override suspend fun emit(value: ProductChangedEvent) {
        // The event is discarded; the list is read when the event arrives, so it reflects the
        // holder's value at that moment.
        collector.emit(viewModel.productHolder.products.value)
    }
}

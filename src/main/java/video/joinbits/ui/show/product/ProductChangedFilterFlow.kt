/*
 * Acts as a cold filter: each collect call starts its own upstream collection and wraps the
 * downstream collector in ProductChangedFilterCollector, which passes events only while the
 * products state is Success.
 */
package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.domain.model.show.ProductChangedEvent

/**
 * Filters the upstream product change events through [ProductChangedFilterCollector].
 */
internal class ProductChangedFilterFlow(
    private val upstream: Flow<ProductChangedEvent>,
    private val viewModel: ProductViewModel
) : Flow<ProductChangedEvent> {
    override suspend fun collect(collector: FlowCollector<ProductChangedEvent>) {
        upstream.collect(ProductChangedFilterCollector(collector, viewModel))
    }
}

/*
 * Forwards each product change event unchanged to the wrapped collector, but only while the view
 * model's products state is UIState.Success.
 */
package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.FlowCollector

import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.show.ProductChangedEvent

/**
 * Forwards product change events only while the products state is Success.
 */
internal class ProductChangedFilterCollector(
    private val collector: FlowCollector<ProductChangedEvent>,
    private val viewModel: ProductViewModel,
) : FlowCollector<ProductChangedEvent> {
    override suspend fun emit(value: ProductChangedEvent) {
        // The state is checked for each event, so events that arrive in any other state are
        // dropped, not queued.
        if (viewModel._products.value is UIState.Success) {
            collector.emit(value)
        }
    }
}

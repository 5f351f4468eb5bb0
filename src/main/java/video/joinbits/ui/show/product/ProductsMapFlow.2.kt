package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ProductModel

/**
 * Each product from source triggers one emission of the holder's current full list, not the single
 * product.
 */
class ProductsMapFlow(
	private val source: Flow<ProductModel>,
	private val viewModel: ProductViewModel
) : Flow<List<ProductModel>> {

	override suspend fun collect(collector: FlowCollector<List<ProductModel>>) {
		source.collect(
			ProductsMapCollector(
				collector,
				viewModel
			)
		)
	}
}

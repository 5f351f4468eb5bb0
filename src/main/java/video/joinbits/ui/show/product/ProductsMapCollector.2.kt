package video.joinbits.ui.show.product

import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.domain.model.show.ProductModel

class ProductsMapCollector(
	private val collector: FlowCollector<List<ProductModel>>,
	private val viewModel: ProductViewModel
) : FlowCollector<ProductModel> {
	override suspend fun emit(value: ProductModel) {
		// The list is read at emit time, so it reflects the latest holder state.
		collector.emit(viewModel.productHolder.products.value)
	}

}

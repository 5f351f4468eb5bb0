/*
 * Applies one product change event to the view model's product holder: added adds, changed
 * updates, removed removes by id. A null product or id, or any other action, does nothing.
 */
package video.joinbits.ui.show.product

import video.joinbits.domain.model.show.PRODUCT_ACTION
import video.joinbits.domain.model.show.ProductChangedEvent

internal class ProductChangedHandler(
	private val event: ProductChangedEvent,
	private val viewModel: ProductViewModel
) {

	suspend fun handle() {
		when (this.event.action) {
			PRODUCT_ACTION.ADDED -> {
				this.event.product?.let { this.viewModel.productHolder.add(it) }
			}

			PRODUCT_ACTION.CHANGED -> {
				this.event.product?.let {
					// Given to update as a callback that reloads products through getProducts.
					val refreshProducts = ProductsRefreshAction(this.viewModel)
					this.viewModel.productHolder.update(
						it,
						refreshProducts
					)
				}
			}

			PRODUCT_ACTION.REMOVED -> this.event.removedProductId?.let { this.viewModel.productHolder.remove(it) }

			else -> {}
		}
	}
}

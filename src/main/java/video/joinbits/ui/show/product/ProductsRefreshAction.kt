/*
 * Callable that reloads products by calling the view model's getProducts.
 */
package video.joinbits.ui.show.product

internal class ProductsRefreshAction(private val viewModel: ProductViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.getProducts()
    }
}

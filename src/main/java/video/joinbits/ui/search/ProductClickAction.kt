/*
 * Holds one product id and passes it to the product click callback when invoked.
 */
package video.joinbits.ui.search

internal class ProductClickAction(
    private val onProductClick: (String) -> Unit,
    private val id: String,
) : () -> Unit {
    override fun invoke() {
        onProductClick(id)
    }
}

/*
 * Function object that passes a product id unchanged to the wrapped click callback.
 */
package video.joinbits.ui.show.preshow

internal class PreShowScreenProductClick(
    private val onProductGridItemClicked: (productId: String) -> Unit
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        onProductGridItemClicked(it)
    }
}

package video.joinbits.ui.show.product

import video.joinbits.domain.model.user.UserUpdatedValue

/**
 * Reloads the products whenever the user is updated.
 */
@Suppress("UnusedParameter")
internal class ProductsReloadCollector(private val viewModel: ProductViewModel) {
    suspend operator fun invoke(value: UserUpdatedValue) {
        // Every kind of user update causes a reload; the value is never read.
        viewModel.getProducts(true)
    }
}

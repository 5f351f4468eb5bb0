/*
 * Groups a product list with one buyer restriction in a value-equal record.
 */
package video.joinbits.domain.model.show.product

import video.joinbits.domain.model.show.ProductModel

data class ProductListDataModel(
    val productList: List<ProductModel>,
    val buyerRestriction: BuyerRestriction,
)

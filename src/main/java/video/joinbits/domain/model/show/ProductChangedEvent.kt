/*
 * Pairs an action with an optional product and an optional removed product id.
 */
package video.joinbits.domain.model.show

data class ProductChangedEvent(
    val product: ProductModel?,
    val removedProductId: String?,
    val action: PRODUCT_ACTION
)

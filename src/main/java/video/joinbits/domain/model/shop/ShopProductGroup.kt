/*
 * Groups a list of shop products under one id and a single ShopCategory.
 */
package video.joinbits.domain.model.shop

data class ShopProductGroup(
    val id: String,
    val products: List<ShopProduct>,
    val category: ShopCategory
)

/*
 * A light product summary: id, starting amount and currency, type, images, follow flag, nullable
 * sold price.
 */
package video.joinbits.domain.model.show

import java.util.Currency

data class LiteProductModel(
    val id: String,
    val startingAmount: Int,
    val currency: Currency,
    val type: ProductType,
    val imageLinks: List<String>,
    val isFollowing: Boolean,
    val soldPrice: Int?
)

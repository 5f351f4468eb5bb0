/*
 * Plain value bundling a promotion's name, total amount, currency and promotion info.
 */
package video.joinbits.domain.model.order

import java.util.Currency

import video.joinbits.domain.model.user.PromotionInfo

data class ProductPromotion(
    val name: String,
    val totalAmount: Int,
    val currency: Currency,
    val promotionInfo: PromotionInfo
)

/*
 * Immutable instant-buy product snapshot, with starting amount and shipping fees as integers
 * alongside currency, auction status and seller restriction.
 */
package video.joinbits.domain.model.show.product.instantbuy

import java.util.Currency
import video.joinbits.type.ProductStatusInAuction

data class InstantBuyableProductModel(
    val id: String,
    val name: String,
    val startingAmount: Int,
    val currency: Currency,
    val status: ProductStatusInAuction,
    val estimatedShippingFees: Int,
    val sellerRestriction: SellerRestriction,
)

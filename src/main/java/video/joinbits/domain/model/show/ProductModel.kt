/*
 * Immutable data for one show product, combining pricing in a currency, auction status, optional
 * buyer and sold price, images, type, follow flag and pre-bid state.
 */
package video.joinbits.domain.model.show

import java.util.Currency

import video.joinbits.domain.model.product.ProductPriceInfo
import video.joinbits.domain.model.user.UserModel
import video.joinbits.type.ProductStatusInAuction

/**
 * Only prebidInformation has a default, null, so construction may omit it.
 */
data class ProductModel(
    val id: String,
    val description: String?,
    val name: String,
    val quantity: Int,
    val startingAmount: Int,
    val currency: Currency,
    val priceInfo: ProductPriceInfo,
    val status: ProductStatusInAuction,
    val buyer: UserModel?,
    val soldPrice: Int?,
    val imageLinks: List<String>,
    val type: ProductType,
    val isFollowing: Boolean,
    val prebidState: PreBidState,
    val prebidInformation: PrebidInformation? = null
)

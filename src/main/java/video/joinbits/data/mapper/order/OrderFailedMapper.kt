/*
 * Builds the model for the viewer's most recent order whose payment failed, from one query result.
 * map unwraps that order and fills the model through helpers for the seller, the product and its
 * promotion. The order status goes through the shared status mapper, which combines order status
 * and payment status.
 */
package video.joinbits.data.mapper.order

import video.joinbits.GetLastFailedPaymentOrderQuery
import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.data.mapper.promotion.PromotionInfoMapper
import video.joinbits.data.mapper.user.AvatarFrameCosmeticsMapper
import video.joinbits.domain.model.order.OrderFailedDataModel
import video.joinbits.domain.model.order.OrderProductModel
import video.joinbits.domain.model.order.OrderSource
import video.joinbits.domain.model.order.ProductPromotion
import video.joinbits.domain.model.order.Seller

object OrderFailedMapper {

    /**
     * Both viewer and lastFailedPaymentOrder must be non-null, or this throws. Call it only when
     * the query returned a failed order. paymentMethod is always null from this path.
     */
    fun map(data: GetLastFailedPaymentOrderQuery.Data): OrderFailedDataModel = OrderFailedDataModel(
        order = data.viewer!!.lastFailedPaymentOrder!!.let {
            // showName is always read from the order group's show. orderSource is SHOP only when
            // the shop field is non-null.
            OrderFailedDataModel.Order(
                id = it.id,
                date = it.createdAt.toLocalDate(),
                seller = mapSeller(it.seller),
                showName = it.group.show.name,
                status = OrderStatusMapper.mapStatus(it.status, it.paymentStatus),
                product = mapOrderProduct(it.product, mapProductPromotion(it)),
                promotionAmount = it.promotionAmount,
                shippingAmount = it.shippingAmountInCurrencyCents,
                shippingCurrency = CurrencyMapper.map(it.currency),
                orderSource = if (it.shop == null) OrderSource.SHOW else OrderSource.SHOP
            )
        },
        paymentMethod = null
    )

    private fun mapSeller(seller: GetLastFailedPaymentOrderQuery.Seller): Seller = Seller(
        id = seller.id,
        username = seller.username,
        avatarUrl = seller.avatarWebPUrl,
        avatarFrameCosmetics = AvatarFrameCosmeticsMapper.map(seller.cosmetics.avatarFrame)
    )

    /**
     * amount is the product's soldPrice, which must be non-null or the !! throws. The product uses
     * its own currency, while the shipping currency comes from the order.
     */
    private fun mapOrderProduct(
        product: GetLastFailedPaymentOrderQuery.Product,
        productPromotion: ProductPromotion?
    ): OrderProductModel = OrderProductModel(
        id = product.id,
        name = product.name,
        description = product.description,
        amount = product.soldPrice!!,
        currency = CurrencyMapper.map(product.currency),
        images = product.images.map { image -> image.webPUrl },
        promotion = productPromotion
    )

    /**
     * When promotion is set, promotionAmount must be non-null, or the !! throws. The name and the
     * amount-or-percentage details come from the promotion, and the currency comes from the order.
     */
    private fun mapProductPromotion(order: GetLastFailedPaymentOrderQuery.LastFailedPaymentOrder): ProductPromotion? =
        order.promotion?.let {
            ProductPromotion(
                name = order.promotion!!.name,
                totalAmount = order.promotionAmount!!,
                currency = CurrencyMapper.map(order.currency),
                promotionInfo = PromotionInfoMapper.mapPromotionInfo(
                    order.promotion!!.promotionAmountOrPercentage.promotionAmountTypeFragment
                )
            )
        }
}

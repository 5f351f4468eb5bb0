/*
 * Builds the order details model from two query shapes: a show's order group with its paged order
 * edges, and a single shop order. map merges products the caller already holds with those from the
 * current edges. It derives the article count, status and tracking from them and passes the page
 * flag through. mapShopOrder fills the same model for one product, with fixed values where a shop
 * order has no show, rating or paging. Address and promotion mapping are split per query type
 * because each query has its own generated classes.
 */
package video.joinbits.data.mapper.order

import video.joinbits.GetOrdersGroupQuery
import video.joinbits.GetShopOrderQuery
import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.data.mapper.promotion.PromotionInfoMapper
import video.joinbits.data.mapper.user.AvatarFrameCosmeticsMapper
import video.joinbits.domain.model.order.OrderDetailsDataModel
import video.joinbits.domain.model.order.OrderProductModel
import video.joinbits.domain.model.order.OrderSource
import video.joinbits.domain.model.order.ProductPromotion
import video.joinbits.domain.model.order.Seller
import video.joinbits.domain.model.order.ShipmentTrackingInfo
import video.joinbits.type.OrderPaymentStatus
import java.util.Currency

object OrderDetailsMapper {

    fun map(
        order: GetOrdersGroupQuery.OnShowOrdersGroup,
        products: List<OrderProductModel>?
    ): OrderDetailsDataModel {
        // Copies the given products into a new list, so the caller's list is not changed; a null
        // list starts empty. Products from this page's edges are appended after them.
        val productsModel = mutableListOf<OrderProductModel>().apply {
            products?.let { addAll(products) }
        }
        val currency = CurrencyMapper.map(order.currency)
        // Every edge product is priced in the group's currency, not a per-order one.
        val productsFromOrdersEdges =
            order.orders.edges.map { edge -> edge.node.mapProduct(currency) }
        productsModel.addAll(productsFromOrdersEdges)
        // articleCount is the merged size: with 3 products passed in and 2 edges, the status
        // mapper gets 5. hasNextPage reflects this page only.
        return OrderDetailsDataModel(
            details = order.mapDetails(productsModel.size),
            productsModel,
            shipmentTrackingInfo = order.orders.edges.mapShipmentTrackingInfo(),
            lastFailedOrderId = order.lastFailedPaymentOrder?.id,
            order.orders.pageInfo.hasNextPage
        )
    }

    /**
     * Seller, date and show name all come from the show, and the date is the show start rather
     * than an order creation time.
     */
    private fun GetOrdersGroupQuery.OnShowOrdersGroup.mapDetails(articleCount: Int): OrderDetailsDataModel.Details =
        OrderDetailsDataModel.Details(
            seller = Seller(
                id = show.seller.id,
                username = show.seller.username,
                avatarUrl = show.seller.avatarWebPUrl,
                avatarFrameCosmetics = AvatarFrameCosmeticsMapper.map(
                    show.seller.avatarCosmetics.cosmetics.avatarFrame
                )
            ),
            date = show.startAt.toLocalDate(),
            source = OrderSource.SHOW,
            showName = show.name,
            address = mapOrderShippingAddress(shippingAddress),
            status = OrderStatusMapper.map(statusSummary, paymentStatusSummary, articleCount),
            shippingAmount = totalShippingAmountInCurrencyCents,
            promotionAmount = totalPromotionAmountInCurrencyCents,
            totalAmount = totalAmountEuroCents,
            currency = CurrencyMapper.map(currency),
            rating = rating,
            ratingComment = ratingComment,
            isReceived = isReceived,
            canBeRated = canBeRated
        )

    /**
     * amount is the order line's amountInCurrencyCents, not a product price. When promotion is
     * set, promotionAmount must also be non-null, or the !! throws.
     */
    private fun GetOrdersGroupQuery.Node.mapProduct(currency: Currency): OrderProductModel = OrderProductModel(
        id = product.id,
        name = product.name,
        description = product.description,
        amount = amountInCurrencyCents,
        currency = currency,
        images = product.images.map { image -> image.webPUrl },
        promotion = promotion?.let {
            ProductPromotion(
                name = promotion!!.name,
                totalAmount = promotionAmount!!,
                currency = currency,
                promotionInfo = PromotionInfoMapper.mapPromotionInfo(
                    promotion!!.promotionAmountOrPercentage.promotionAmountTypeFragment
                )
            )
        }
    )

    /**
     * Collects one entry per distinct provider and tracking number pair, in edge order. Edges
     * missing either value are skipped, and a pair equal to one already collected is not added
     * again. Example: edges with (A,1), (A,1), (B,2) give [(A,1), (B,2)].
     */
    private fun List<GetOrdersGroupQuery.Edge>.mapShipmentTrackingInfo() = mutableListOf<ShipmentTrackingInfo>()
        .also {
            map { edge ->
                if (
                    edge.node.orderTrackingFragment.shippingProvider != null
                    && edge.node.orderTrackingFragment.trackingNumber != null
                ) {
                    ShipmentTrackingInfo(
                        provider = edge.node.orderTrackingFragment.shippingProvider!!,
                        trackingNumber = edge.node.orderTrackingFragment.trackingNumber!!
                    ).also { shipment ->
                        if (!it.contains(shipment)) {
                            it.add(shipment)
                        }
                    }
                }
            }
        }

    /**
     * A shop order has one product and no paging, so products holds a single entry and hasNextPage
     * is false. The date is the order creation time, showName is empty, rating fields are null and
     * canBeRated is false. isReceived is true only for DELIVERED.
     */
    fun mapShopOrder(order: GetShopOrderQuery.OnOrder): OrderDetailsDataModel = OrderDetailsDataModel(
        details = OrderDetailsDataModel.Details(
            seller = Seller(
                id = order.seller.id,
                username = order.seller.username,
                avatarUrl = order.seller.avatarWebPUrl,
                avatarFrameCosmetics = AvatarFrameCosmeticsMapper.map(
                    order.seller.avatarCosmetics.cosmetics.avatarFrame
                )
            ),
            date = order.createdAt.toLocalDate(),
            source = OrderSource.SHOP,
            showName = "",
            address = mapShopOrderShippingAddress(order.shippingAddress),
            status = OrderStatusMapper.mapStatus(order.status, order.paymentStatus),
            shippingAmount = order.shippingAmountInCurrencyCents,
            promotionAmount = order.promotionAmount,
            totalAmount = order.amountInCurrencyCents,
            currency = CurrencyMapper.map(order.currency),
            rating = null,
            ratingComment = null,
            isReceived = order.status == video.joinbits.type.OrderStatus.DELIVERED,
            canBeRated = false
        ),
        products = listOf(
            OrderProductModel(
                id = order.product.id,
                name = order.product.name,
                description = order.product.description,
                amount = order.amountInCurrencyCents,
                currency = CurrencyMapper.map(order.currency),
                images = order.product.images.map { image -> image.webPUrl },
                promotion = mapProductPromotion(order)
            )
        ),
        shipmentTrackingInfo = if (
            order.orderTrackingFragment.shippingProvider != null
            && order.orderTrackingFragment.trackingNumber != null
        ) {
            // Tracking is listed only when both provider and number are present; otherwise the
            // list is empty.
            listOf(
                ShipmentTrackingInfo(
                    provider = order.orderTrackingFragment.shippingProvider!!,
                    trackingNumber = order.orderTrackingFragment.trackingNumber!!
                )
            )
        } else {
            listOf()
        },
        lastFailedOrderId = if (
            order.paymentStatus == OrderPaymentStatus.SUCCESS
            || order.paymentStatus == OrderPaymentStatus.PENDING_SEPA_DEBIT
        ) {
            // lastFailedOrderId is null for SUCCESS and PENDING_SEPA_DEBIT. Any other status, such
            // as FAILED or IN_PROGRESS, sets it to this order's id.
            null
        } else {
            order.id
        },
        hasNextPage = false
    )

    /**
     * If the split names are missing, firstName falls back to the name field and lastName falls
     * back to an empty string. The remaining fields are copied from the input fields.
     */
    private fun mapShopOrderShippingAddress(shippingAddress: GetShopOrderQuery.ShippingAddress) =
        OrderDetailsDataModel.OrderShippingAddress(
            firstName = shippingAddress.firstName ?: shippingAddress.name,
            lastName = shippingAddress.lastName ?: "",
            address = shippingAddress.inputLine1,
            address2 = shippingAddress.inputLine2,
            postalCode = shippingAddress.inputPostalCode,
            city = shippingAddress.inputCity,
            country = shippingAddress.inputCountry
        )

    /**
     * Same rules as the shop address, applied to the order group's address type.
     */
    private fun mapOrderShippingAddress(shippingAddress: GetOrdersGroupQuery.ShippingAddress) =
        OrderDetailsDataModel.OrderShippingAddress(
            firstName = shippingAddress.firstName ?: shippingAddress.name,
            lastName = shippingAddress.lastName ?: "",
            address = shippingAddress.inputLine1,
            address2 = shippingAddress.inputLine2,
            postalCode = shippingAddress.inputPostalCode,
            city = shippingAddress.inputCity,
            country = shippingAddress.inputCountry
        )

    /**
     * As in mapProduct, promotionAmount must be non-null whenever promotion is set. The promotion
     * is priced in the order's currency.
     */
    private fun mapProductPromotion(order: GetShopOrderQuery.OnOrder): ProductPromotion? =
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

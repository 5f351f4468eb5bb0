/*
 * Converts GraphQL order-list query results into domain list models, for show order groups and for
 * single shop orders. The two show mappers append the newly fetched page to the items the caller
 * already holds. Each group goes through one private item mapper, and the result carries the
 * page's hasNextPage flag. The pending variants also carry the confirmed orders' total count and
 * the last failed payment order id. The shop mappers return only the current page and build each
 * item from one shop order node. Status, currency and avatar frames are delegated to
 * OrderStatusMapper, CurrencyMapper and AvatarFrameCosmeticsMapper, and no state is kept between
 * calls.
 */
package video.joinbits.data.mapper.order

import video.joinbits.GetConfirmedOrdersQuery
import video.joinbits.GetConfirmedShopOrdersQuery
import video.joinbits.GetPendingOrdersFromShopQuery
import video.joinbits.GetPendingOrdersQuery
import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.data.mapper.user.AvatarFrameCosmeticsMapper
import video.joinbits.domain.model.order.CompletedOrdersDataModel
import video.joinbits.domain.model.order.OrderListItemModel
import video.joinbits.domain.model.order.OrderSource
import video.joinbits.domain.model.order.PendingOrdersDataModel
import video.joinbits.domain.model.order.Seller
import video.joinbits.domain.model.order.ShipmentTrackingInfo
import video.joinbits.fragment.ShopOrderDetail
import video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL

object OrderListMapper {

    /**
     * Previously loaded items come first, then the new page's edges in server order, so a caller
     * paging forward passes its current list back in. A null orders list acts like an empty one.
     * For example, 10 loaded items plus a page of 5 edges gives 15 items. The count passed on is
     * confirmedOrders.totalCount, not a pending count.
     */
    fun mapPendingOrders(
        data: GetPendingOrdersQuery.Viewer,
        orders: List<OrderListItemModel>?
    ): PendingOrdersDataModel {
        val listPendingOrders = mutableListOf<OrderListItemModel>()
        // Items are copied into a fresh list, so this code never modifies the caller's list.
        orders?.let { listPendingOrders.addAll(it) }
        listPendingOrders.addAll(
            data.pendingOrders.edges.map {
                mapOrdersListItem(it.node.showOrdersGroupsListItemDetailsGraphQL)
            }
        )

        return PendingOrdersDataModel(
            listPendingOrders,
            data.confirmedOrders.totalCount,
            data.lastFailedPaymentOrder?.id,
            data.pendingOrders.pageInfo.hasNextPage
        )
    }

    /**
     * Uses the same accumulation as mapPendingOrders: earlier items first, then this page's
     * confirmed edges; null completedOrders counts as empty.
     */
    fun mapFinalizedOrders(
        data: GetConfirmedOrdersQuery.Viewer,
        completedOrders: List<OrderListItemModel>?
    ): CompletedOrdersDataModel {
        val listOfCompletedOrders = mutableListOf<OrderListItemModel>()
        completedOrders?.let { listOfCompletedOrders.addAll(it) }
        listOfCompletedOrders.addAll(
            data.confirmedOrders.edges.map {
                mapOrdersListItem(it.node.showOrdersGroupsListItemDetailsGraphQL)
            }
        )

        return CompletedOrdersDataModel(
            listOfCompletedOrders,
            data.confirmedOrders.pageInfo.hasNextPage
        )
    }

    /**
     * The date is the show's start date, and both status and articlesCount use orders.totalCount.
     * Promotion and shipping are read from currency-cent fields, while the total comes from
     * totalAmountEuroCents. hasShippingInfo uses the same both-fields test as
     * mapShipmentTrackingInfo, so it is true exactly when that list is non-empty.
     */
    private fun mapOrdersListItem(order: ShowOrdersGroupsListItemDetailsGraphQL): OrderListItemModel {
        return OrderListItemModel(
            order.id,
            order.show.startAt.toLocalDate(),
            OrderSource.SHOW,
            showName = order.show.name,
            status = OrderStatusMapper.map(
                order.statusSummary,
                order.paymentStatusSummary,
                order.orders.totalCount
            ),
            articlesCount = order.orders.totalCount,
            currency = CurrencyMapper.map(order.currency),
            promotionAmount = order.totalPromotionAmountInCurrencyCents,
            totalAmount = order.totalAmountEuroCents,
            hasShippingInfo = order.orders.edges.any(
                ::orderTrackingExists
            ),
            shipmentTrackingInfo = mapShipmentTrackingInfo(order.orders.edges),
            isReceived = order.isReceived,
            canBeRated = order.canBeRated,
            canBeConfirmed = order.canBeConfirmedAsReceived,
            rating = order.rating,
            commentRating = order.ratingComment,
            seller = mapSeller(order.seller),
            shippingAmount = order.totalShippingAmountInCurrencyCents
        )
    }

    /**
     * Both provider and tracking number must be present: a provider without a number counts as no
     * shipping info.
     */
    private fun orderTrackingExists(it: ShowOrdersGroupsListItemDetailsGraphQL.Edge) =
        it.node.orderTrackingFragment.shippingProvider != null &&
            it.node.orderTrackingFragment.trackingNumber != null

    /**
     * Copies id, username and WebP avatar URL, and passes the avatar frame to
     * AvatarFrameCosmeticsMapper unchanged.
     */
    private fun mapSeller(seller: ShowOrdersGroupsListItemDetailsGraphQL.Seller): Seller {
        return Seller(
            id = seller.id,
            username = seller.username,
            avatarUrl = seller.avatarWebPUrl,
            avatarFrameCosmetics = seller.avatarCosmetics.cosmetics.avatarFrame.let {
                AvatarFrameCosmeticsMapper.map(it)
            }
        )
    }

    /**
     * Collects tracking pairs in edge order and skips duplicates using ShipmentTrackingInfo's
     * equals. For example, three edges, two with the same provider and number and one with no
     * number, give one entry if equals compares values.
     */
    private fun mapShipmentTrackingInfo(
        orders: List<ShowOrdersGroupsListItemDetailsGraphQL.Edge>
    ) =
        mutableListOf<ShipmentTrackingInfo>().apply {
            orders.forEach {
                val shippingProvider =
                    it.node.orderTrackingFragment.shippingProvider
                val trackingNumber =
                    it.node.orderTrackingFragment.trackingNumber

                // Edges missing either field add nothing, which matches orderTrackingExists.
                if (shippingProvider != null && trackingNumber != null) {
                    val shipmentTrackingInfo =
                        ShipmentTrackingInfo(
                            shippingProvider,
                            trackingNumber
                        )
                    // The contains check keeps several orders shipped in one parcel from repeating
                    // the same tracking entry.
                    if (!contains(shipmentTrackingInfo)) {
                        add(shipmentTrackingInfo)
                    }
                }
            }
        }

    /**
     * Unlike mapPendingOrders, this takes no earlier items. Because allPendingOrders is always
     * empty, the result is just this page. Null edges are dropped before mapping.
     */
    fun mapShopPendingOrders(data: GetPendingOrdersFromShopQuery.Viewer): PendingOrdersDataModel {
        val allPendingOrders = mutableListOf<OrderListItemModel>()

        return PendingOrdersDataModel(
            allPendingOrders +
                data.pendingOrders.shopOrderDetail.edges.filterNotNull().map {
                    mapOrdersListItemFromShop(it.node)
                },
            data.confirmedOrders.totalCount,
            data.lastFailedPaymentOrder?.id,
            data.pendingOrders.pageInfo.hasNextPage
        )
    }

    /**
     * Each shop order is one list item with a single article. The date comes from createdAt, a
     * null promotionAmount becomes 0, and the rating, receipt and confirmation fields are fixed to
     * false or null.
     */
    private fun mapOrdersListItemFromShop(node: ShopOrderDetail.Node) =
        OrderListItemModel(
            id = node.id,
            source = OrderSource.SHOP,
            status = OrderStatusMapper.mapStatus(node.status, node.paymentStatus),
            date = node.createdAt.toLocalDate(),
            // showName is empty because this is a shop item and there is no show
            showName = null,
            // a shop order always holds a single article
            articlesCount = 1,
            currency = CurrencyMapper.map(node.currency),
            promotionAmount = node.promotionAmount ?: 0,
            totalAmount = node.amountInCurrencyCents,
            shippingAmount = node.shippingAmountInCurrencyCents,
            hasShippingInfo = node.orderTrackingFragment.shippingProvider != null && node.orderTrackingFragment.trackingNumber != null,
            isReceived = false,
            canBeRated = false,
            rating = null,
            commentRating = null,
            canBeConfirmed = false,
            seller = Seller(
                id = node.seller.id,
                username = node.seller.username,
                avatarUrl = node.seller.avatarWebPUrl,
                avatarFrameCosmetics = node.seller.avatarCosmetics.cosmetics.avatarFrame.let {
                    AvatarFrameCosmeticsMapper.map(it)
                }
            ),
            shipmentTrackingInfo = node.orderTrackingFragment.shippingProvider?.let { provider ->
                node.orderTrackingFragment.trackingNumber?.let {
                    listOf(
                        ShipmentTrackingInfo(
                            provider,
                            it
                        )
                    )
                }
            } ?: listOf()
        )

    /**
     * Maps only this page of confirmed shop orders, with null edges dropped; the list named
     * allPendingOrders is always empty here.
     */
    fun mapFinalizedShopOrders(data: GetConfirmedShopOrdersQuery.Viewer): CompletedOrdersDataModel {
        val allPendingOrders = mutableListOf<OrderListItemModel>()

        return CompletedOrdersDataModel(
            allPendingOrders +
                data.confirmedOrders.shopOrderDetail.edges.filterNotNull().map {
                    mapOrdersListItemFromShop(it.node)
                },
            data.confirmedOrders.pageInfo.hasNextPage
        )
    }
}

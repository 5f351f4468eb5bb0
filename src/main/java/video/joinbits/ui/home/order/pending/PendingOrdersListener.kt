/*
 * Callbacks the pending-orders screen uses to report user actions. PendingOrdersFragment
 * implements them, turning each one into a view-model call or a navigation.
 */
package video.joinbits.ui.home.order.pending

import video.joinbits.domain.model.order.OrderListItemModel

interface PendingOrdersListener {
    fun fetchNextItems()
    fun onRefresh()
    fun onBannerClick(orderId: String)
    fun onPendingOrderConfirmed(id: String, selectedOrder: OrderListItemModel)
    fun onAssistanceButtonClicked(id: String)
    fun onOrderRated(id: String, rating: Int, orderFeedback: String?)
    fun onOrderItemClick(orderId: String)
    fun onCompletedOrdersButtonClick()
    fun displayTrackingInformation(shipmentTrackingUrl: String)
    fun onSellerProfileClicked(sellerId: String)
}

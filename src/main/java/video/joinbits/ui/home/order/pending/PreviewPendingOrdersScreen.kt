/*
 * Builds a fixed sample of two pending orders and renders PendingOrdersScreen with it, not
 * loading, through a listener whose callbacks all have empty bodies. Data goes one way into the
 * screen, and no user action or paging request changes the sample.
 */
package video.joinbits.ui.home.order.pending

import androidx.compose.runtime.Composable
import java.util.Currency
import org.joda.time.LocalDate
import video.joinbits.domain.model.order.OrderListItemModel
import video.joinbits.domain.model.order.OrderSource
import video.joinbits.domain.model.order.OrderStatus
import video.joinbits.domain.model.order.PendingOrdersDataModel
import video.joinbits.domain.model.order.Seller

@Composable
fun PreviewPendingOrdersScreen() {
    // One seller value is shared by both orders, with its third constructor argument left null.
    val sellerWallet = Seller(
        "elfamoso",
        "elfamoso",
        null
    )
    // The two orders differ only in id, lastStatus, minAmount and isOrderPending. startDate uses
    // LocalDate.now(), so the dates shown follow the day the preview runs.
    val pendingOrdersDataModel = PendingOrdersDataModel(
        listOf(
            OrderListItemModel(
                id = "1",
                startDate = LocalDate.now(),
                source = OrderSource.SHOW,
                lastStatus = OrderStatus.CONFIRMED,
                description = "Le show de ouf de la manana tu connais c'est pourquoi pas",
                fractionSize = 1,
                nextSlotIndex = 15,
                minAmount = 25,
                maxAmount = 40,
                isFraction = false,
                isOrderInError = false,
                isOrderPending = true,
                isOrderCompleted = true,
                requestedAssistance = null,
                due = null,
                seller = sellerWallet,
                shipments = emptyList(),
                currency = Currency.getInstance("EUR")
            ),
            OrderListItemModel(
                id = "2",
                startDate = LocalDate.now(),
                source = OrderSource.SHOW,
                lastStatus = OrderStatus.PAYMENT_ISSUE,
                description = "Le show de ouf de la manana tu connais c'est pourquoi pas",
                fractionSize = 1,
                nextSlotIndex = 15,
                minAmount = 18,
                maxAmount = 40,
                isFraction = false,
                isOrderInError = false,
                isOrderPending = false,
                isOrderCompleted = true,
                requestedAssistance = null,
                due = null,
                seller = sellerWallet,
                shipments = emptyList(),
                currency = Currency.getInstance("EUR")
            ),
        ),
        totalPageSlotNumber = 2,
        nextSlotIndex = "2",
        false,
    )
    // The listener is an anonymous object that implements each PendingOrdersListener method shown
    // with no logic.
    PendingOrdersScreen(
        isLoading = false,
        pendingOrders = pendingOrdersDataModel,
        listener = object : PendingOrdersListener {
            // Refresh and next-page requests are ignored, so the list stays at the two sample
            // orders.
            override fun onRefresh() {}
            override fun onCompletedOrdersButtonClick() {}
            override fun fetchNextItems() {}
            override fun onOrderItemClick(orderId: String) {}
            // Rating arguments are received and discarded, so a rating given here is not kept.
            override fun onOrderRated(id: String, rating: Int, comment: String?) {}
            // Both sample orders have empty shipments, and any tracking URL passed here is
            // ignored.
            override fun displayTrackingInformation(shipmentTrackingUrl: String) {}
            override fun onAssistanceButtonClicked(id: String) {}
            // Confirming an order leaves isOrderPending and lastStatus of the sample unchanged.
            override fun onPendingOrderConfirmed(id: String, selectedOrder: OrderListItemModel) {}
            override fun onBannerClick(orderId: String) {}
            override fun onSellerProfileClicked(sellerId: String) {}
        })
}

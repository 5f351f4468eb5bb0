package video.joinbits.ui.home.order.pending

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import video.joinbits.R
import video.joinbits.domain.model.order.PendingOrdersDataModel
import video.joinbits.ui.common.compose.cards.ErrorMessageCard
import video.joinbits.ui.theme.Space

/**
 * Builds the pending-orders list from one header item, one row per order, then a trailing item.
 */
private class PendingOrdersListContent(
    private val pendingOrders: PendingOrdersDataModel,
    private val listener: PendingOrdersListener
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // The header is a single item, so the spacer, empty state, banner and completed-count row
        // scroll as one block.
        lazyColumn.item(null, null) {
            Spacer(modifier = Modifier.height(Space.large))
            if (pendingOrders.orders.isEmpty()) {
                EmptyPendingOrdersListScreen()
                Spacer(modifier = Modifier.height(Space.large))
            }
            // The banner shows only while a failed order id exists, and its click reports that id.
            if (pendingOrders.lastFailedOrderId != null) {
                ErrorMessageCard(
                    R.string.orders_pending_payment_title,
                    R.string.orders_pending_payment_description,
                    onClick = {
                        listener.onBannerClick(pendingOrders.lastFailedOrderId)
                    }
                )
                Spacer(modifier = Modifier.height(Space.large))
            }
            if (pendingOrders.completedOrdersCount > 0) {
                CompleteOrdersRow(
                    pendingOrders.completedOrdersCount,
                    onClick = {
                        listener.onCompletedOrdersButtonClick()
                    }
                )
            }
        }
        if (pendingOrders.orders.isNotEmpty()) {
            val it = pendingOrders.orders
            // With no key, rows are keyed by position. Each row reports its own order id.
            lazyColumn.items(it.size, null, { null }) { index ->
                val item = it.get(index)
                PendingOrderRow(
                    item,
                    onClick = { listener.onOrderItemClick(item.id) },
                    onTrackingClicked = { link ->
                        listener.displayTrackingInformation(link)
                    },
                    onOrderDetailsConfirmed = {
                        listener.onPendingOrderConfirmed(item.id, item)
                    },
                    onAssistanceButtonClicked = {
                        listener.onAssistanceButtonClicked(item.id)
                    },
                    onProviderClick = { sellerId ->
                        listener.onSellerProfileClicked(sellerId)
                    }
                )
            }
        }
        // Added after every order row, so it always renders last.
        lazyColumn.item(null, null, `ComposableSingletons$PendingOrdersScreenKt`.`lambda-1`)
    }
}

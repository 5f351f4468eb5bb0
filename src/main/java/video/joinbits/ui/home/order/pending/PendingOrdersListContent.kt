/*
 * Draws the pending-orders screen as a lazy column and hands a FetchNextItemsAction to
 * OnBottomReached on the same list state. The column holds a header item, then one row per order,
 * then a bottom spacer item. The header stacks an empty-list view, an error banner and a
 * completed-orders row, each only when its data calls for it. Every click goes to the one
 * PendingOrdersListener with the order id, seller id or tracking link it concerns.
 */
package video.joinbits.ui.home.order.pending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import video.joinbits.R
import video.joinbits.core.ui.compose.OnBottomReached
import video.joinbits.domain.model.order.PendingOrdersDataModel
import video.joinbits.ui.common.compose.cards.ErrorMessageCard
import video.joinbits.ui.theme.Space

@Composable
fun PendingOrdersListContent(
    listState: LazyListState,
    pendingOrders: PendingOrdersDataModel,
    listener: PendingOrdersListener
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Space.large),
        state = listState,
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(Space.extraLarge)
    ) {
        pendingOrdersItems(pendingOrders, listener)
    }

    // It shares listState with the column above, so it follows this list's scroll position; the
    // action only calls listener.fetchNextItems.
    listState.OnBottomReached(FetchNextItemsAction(listener))
}

fun LazyListScope.pendingOrdersItems(
    pendingOrders: PendingOrdersDataModel,
    listener: PendingOrdersListener
) {
        val lazyColumn = this
        // A single header item with no key and no content type, always at index 0 and always
        // present, even when every banner in it is hidden.
        lazyColumn.item(null, null) {
            Spacer(modifier = Modifier.height(Space.large))
            // With no orders, the empty-list view takes the place of the rows that the guard
            // further down leaves out.
            if (pendingOrders.orders.isEmpty()) {
                EmptyPendingOrdersListScreen()
                Spacer(modifier = Modifier.height(Space.large))
            }
            // The banner shows only while a failed order id is set; its click passes that same id
            // to onBannerClick.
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
            // Zero hides the row; a count of 3 shows it with 3.
            if (pendingOrders.completedOrdersCount > 0) {
                CompleteOrdersRow(
                    pendingOrders.completedOrdersCount,
                    onClick = {
                        listener.onCompletedOrdersButtonClick()
                    }
                )
            }
        }
        // An empty list adds no items block, so the column is just the header and the bottom
        // spacer.
        if (pendingOrders.orders.isNotEmpty()) {
            val it = pendingOrders.orders
            // Rows have a null key and a null content type for each index, so they are told apart
            // only by position; with 3 orders, indices 0 to 2 read orders[0] to orders[2].
            lazyColumn.items(it.size, null, { null }) { index ->
                val item = it.get(index)
                PendingOrderRow(
                    item,
                    onRowClick = { listener.onOrderItemClick(item.id) },
                    onProviderClick = ProviderClickHandler { link ->
                        listener.displayTrackingInformation(link)
                    },
                    onConfirmButtonClick = {
                        listener.onPendingOrderConfirmed(item.id, item)
                    },
                    onAssistButtonClick = {
                        listener.onAssistanceButtonClicked(item.id)
                    },
                    onSellerProfileClicked = { sellerId ->
                        listener.onSellerProfileClicked(sellerId)
                    }
                )
            }
        }
        // Always added last, after the header and any rows.
        lazyColumn.item(null, null, pendingOrdersBottomSpacer)
}

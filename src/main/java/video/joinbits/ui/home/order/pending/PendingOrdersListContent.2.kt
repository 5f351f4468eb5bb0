package video.joinbits.ui.home.order.pending

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import video.joinbits.core.ui.compose.OnBottomReached
import video.joinbits.domain.model.order.PendingOrdersDataModel
import video.joinbits.ui.theme.Space

/**
 * Lays out pending orders in one scrolling column. The caller owns listState, so scroll position
 * survives recomposition and the bottom check below reads the same state.
 */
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

    // Watches the same listState that drives the LazyColumn, so it fires on this list's scrolling.
    listState.OnBottomReached { listener.pendingOrdersOnBottomReached() }
}

/*
 * Renders the completed-orders screen: a back banner, a title, and a pull-to-refresh, paged list
 * of order cards. It holds no state of its own. The caller supplies the orders and the loading
 * flag, and every user action goes back out through the listener. One LazyListState is shared by
 * the list and the bottom-reached hook, so scrolling to the end asks the listener for more data.
 * CompletedOrderRow turns one OrderListItemModel into an OrderCard with a custom product-count
 * summary.
 */
package video.joinbits.ui.home.order.completed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import kotlin.collections.emptyList

import video.joinbits.R
import video.joinbits.core.ui.compose.OnBottomReached
import video.joinbits.domain.model.order.CompletedOrdersDataModel
import video.joinbits.domain.model.order.OrderListItemModel
import video.joinbits.ui.common.compose.VoggtBanner
import video.joinbits.ui.home.order.common.OrderCard
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

/**
 * The refresh indicator follows showLoading on every recomposition, because
 * rememberSwipeRefreshState writes the passed value into its state each time. The spinner stops
 * only when the caller passes false.
 */
@Composable
fun CompletedOrders(
    completedOrdersData: CompletedOrdersDataModel,
    showLoading: Boolean,
    listener: CompletedOrdersScreenListener
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner's trailing lambda is forwarded to listener.onBack.
        VoggtBanner {
            listener.onBack()
        }

        Spacer(modifier = Modifier.height(Space.superLarge))
        Text(
            text = stringResource(R.string.orders_finalized_title),
            modifier = Modifier.padding(horizontal = Space.large),
            color = offWhite150,
            style = Style.Common.title3
        )
        Spacer(modifier = Modifier.height(Space.small))
        // Declared outside SwipeRefresh so the same instance drives the LazyColumn and is also
        // watched by OnBottomReached further down.
        val lazyListState = rememberLazyListState()
        SwipeRefresh(
            state = rememberSwipeRefreshState(showLoading),
            onRefresh = listener::onRefresh
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Space.large),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(Space.large)
            ) {
                // The leading spacer adds to the spacedBy gap, so the first card sits superLarge
                // plus large below the list top.
                item {
                    Spacer(modifier = Modifier.height(Space.superLarge))
                }
                // With no orders, only the two spacer items remain. The list still fills the
                // screen, so pull-to-refresh keeps working on an empty list.
                if (completedOrdersData.orders.isNotEmpty()) {
                    // Each row captures its own order id for the click. Seller clicks are passed
                    // through unchanged.
                    items(items = completedOrdersData.orders) { completedOrder ->
                        CompletedOrderRow(
                            completedOrder = completedOrder,
                            onRowClick = { listener.onOrdersClick(completedOrder.id) },
                            onSellerProfileClicked = listener::onSellerProfileClicked
                        )
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(Space.superLarge))
                }
            }
        }
        // Loads the next page once the list is scrolled to its end
        lazyListState.OnBottomReached { listener.fetchNextProduct() }
    }
}

/**
 * onSellerProfileClicked defaults to null, so callers may omit the seller action.
 */
@Composable
fun CompletedOrderRow(
    completedOrder: OrderListItemModel,
    onRowClick: () -> Unit,
    onSellerProfileClicked: ((String) -> Unit)? = null
) {
    // The card gets no product list, no shipping amount and displayOrderSummary set to false, and
    // it relies on the productListSummary slot instead. The amount shown is net of promotion: a
    // totalAmount of 50 with a promotionAmount of 10 displays 40.
    OrderCard(
        seller = completedOrder.seller,
        showName = completedOrder.showName,
        orderSource = completedOrder.source,
        rating = completedOrder.rating,
        date = completedOrder.date,
        status = completedOrder.status,
        products = emptyList(),
        shippingAmount = null,
        currency = completedOrder.currency,
        totalAmount = completedOrder.totalAmount - completedOrder.promotionAmount,
        displayOrderSummary = false,
        productListSummary = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // articlesCount both picks the plural form and fills the format argument: 1
                // selects the singular text, and 3 selects the plural text showing 3.
                Text(
                    text = pluralStringResource(
                        id = R.plurals.orders_summary_product_count,
                        count = completedOrder.articlesCount,
                        completedOrder.articlesCount
                    ),
                    color = offWhite150,
                    style = Style.Common.body3
                )
                // The weighted spacer takes up all free width, which pushes the arrow to the row's
                // end.
                Spacer(modifier = Modifier.weight(1.0f))
                // The arrow is decorative, so its null contentDescription makes accessibility
                // services skip it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_angle_right),
                    contentDescription = null,
                    tint = offWhite150
                )
            }
        },
        onClick = onRowClick,
        onSellerProfileClicked = onSellerProfileClicked
    )
}

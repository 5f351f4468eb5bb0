/*
 * Builds the Compose screen that lists pending orders: a banner, a title, and a swipe-to-refresh
 * area that hands list rendering to PendingOrdersListContent. Data flows one way: the caller
 * passes a loading flag, a PendingOrdersDataModel and a PendingOrdersListener, and clicks go back
 * out through the listener or lambda parameters, with no local mutable state kept here. Each order
 * row is an OrderCard whose total, tracking line, product count and confirmation block are derived
 * here from one OrderListItemModel. The status label and its two color lookups give each
 * OrderStatus one of two visual styles.
 */
package video.joinbits.ui.home.order.pending

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.order.OrderListItemModel
import video.joinbits.domain.model.order.OrderSource
import video.joinbits.domain.model.order.OrderStatus
import video.joinbits.domain.model.order.PendingOrdersDataModel
import video.joinbits.domain.model.order.ShippingProvider
import video.joinbits.ui.common.compose.BottomSafeZoneLayout
import video.joinbits.ui.common.compose.VoggtBanner
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.home.order.common.OrderCard
import video.joinbits.ui.home.order.details.ShippingProviderRow
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.defaultGray
import video.joinbits.ui.theme.errorPastel
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.positivePastel
import video.joinbits.ui.theme.transparent

/**
 * Stateless: it only reads showLoading and pendingOrders and calls listener, so the caller must
 * set showLoading back to false after onRefresh for the spinner to stop.
 */
@Composable
fun PendingOrdersScreen(
    showLoading: Boolean,
    pendingOrders: PendingOrdersDataModel,
    listener: PendingOrdersListener,
) {
    BottomSafeZoneLayout {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VoggtBanner()
            Spacer(modifier = Modifier.height(Space.superLarge))
            // Remembered in the Column, outside the SwipeRefresh content lambda, and passed down,
            // so the list content gets the same LazyListState object on each recomposition.
            val listState = rememberLazyListState()

            Text(
                text = stringResource(
                    id = R.string.orders_title,
                ),
                modifier = Modifier.padding(horizontal = Space.large),
                color = offWhite150,
                style = Style.Common.title3,
            )
            Spacer(modifier = Modifier.height(Space.small))
            // rememberSwipeRefreshState updates the remembered state's isRefreshing from
            // showLoading on each recomposition, so the indicator follows the caller's flag; a
            // pull only calls listener.onRefresh and does not set loading itself.
            SwipeRefresh(
                state = rememberSwipeRefreshState(showLoading),
                onRefresh = { listener.onRefresh() },
            ) {
                PendingOrdersListContent(
                    listState = listState,
                    pendingOrders = pendingOrders,
                    listener = listener,
                )
            }
        }
    }
}

/**
 * Tappable row with a label on the left and the count plus a chevron at the trailing edge; the
 * count is printed as a plain number, so zero shows as 0.
 */
@Composable
fun CompleteOrdersRow(completeOrderCount: Int, onClick: () -> Unit) {
    // clip comes before background and clickable, so both the fill and the press ripple stay
    // inside the 16dp rounded corners; putting clickable ahead of clip would let the ripple draw
    // square.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(black160)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val title = stringResource(R.string.orders_finalized_button_title)
        Text(
            text = title,
            modifier = Modifier.padding(Space.large),
            color = offWhite150,
            style = Style.Common.callout2,
        )

        // The weighted spacer takes all free width, pushing the count and chevron to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = completeOrderCount.toString(),
            modifier = Modifier.padding(horizontal = Space.small, vertical = Space.large),
            color = offWhite150,
            style = Style.Common.callout2,
        )
        Icon(
            painter = painterResource(
                id = R.drawable.ic_angle_right,
            ),
            contentDescription = null,
            tint = offWhite150,
        )

        Spacer(modifier = Modifier.width(Space.large))
    }
}

/**
 * Centered placeholder of icon, title and description below a fixed 96dp top gap; it takes no
 * parameters and offers no actions.
 */
@Composable
fun EmptyPendingOrdersListScreen() {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(96.dp))

        Icon(
            painter = painterResource(
                id = R.drawable.ic_truck_fast_solid,
            ),
            contentDescription = null,
            modifier = Modifier.size(50.dp),
            tint = offWhite150,
        )
        Spacer(modifier = Modifier.height(Space.small))
        Text(
            text = stringResource(
                id = R.string.orders_empty_title,
            ),
            color = defaultGray,
            fontSize = 22.sp,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Centered so a description that wraps over several lines stays aligned under the title.
        Text(
            text = stringResource(
                id = R.string.orders_empty_description,
            ),
            color = defaultGray,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Maps one OrderListItemModel onto OrderCard, filling its slots with the tracking row, the product
 * count line and the confirmation block, while the card itself gets only the computed total.
 */
@Composable
fun PendingOrderRow(
    order: OrderListItemModel,
    onRowClick: () -> Unit,
    onProviderClick: (String) -> Unit,
    onConfirmButtonClick: () -> Unit,
    onAssistButtonClick: () -> Unit,
    onSellerProfileClicked: (String) -> Unit,
) {
    // products is empty here; the article count appears instead in the productListSummary slot.
    OrderCard(
        seller = order.seller,
        showName = order.showName,
        orderSource = order.source,
        rating = order.rating,
        date = order.date,
        status = order.status,
        products = emptyList(),
        onSellerProfileClicked = onSellerProfileClicked,
        onClick = onRowClick,
        currency = order.currency,
        // The total is given whole, so no summary row adds or takes off anything
        shippingAmount = null,
        displayOrderSummary = false,
        // Show orders leave the shipping amount out of the total
        totalAmount = if (order.source == OrderSource.SHOW) {
            // Example: totalAmount 30.00 and promotionAmount 5.00 give 25.00 for a show order.
            order.totalAmount - order.promotionAmount
        } else {
            // Other sources add shipping back: 30.00 − 5.00 + 4.50 shipping gives 29.50.
            order.totalAmount - order.promotionAmount + order.shippingAmount
        },
        providerInformation = {
            if (order.hasShippingInfo) {
                // Only the first tracking entry is used; first() throws on an empty list, so this
                // relies on hasShippingInfo being true only when shipmentTrackingInfo has at least
                // one entry.
                val shippingProvider = ShippingProvider.getShippingProvider(order.shipmentTrackingInfo.first().provider)
                Divider(
                    modifier = Modifier.padding(
                        top = Space.small,
                        bottom = Space.small,
                    ),
                )
                // The row's click yields a String that is forwarded unchanged to onProviderClick.
                ShippingProviderRow(
                    shippingProvider = shippingProvider,
                    shipmentTrackingInfo = order.shipmentTrackingInfo.first(),
                    onClick = { onProviderClick(it) },
                )
            }
        },
    productListSummary = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // articlesCount is passed both as count, which picks the plural form, and as the
            // format argument that fills in the number, so 1 and 3 articles get different wording.
            Text(
                text = pluralStringResource(
                    id = R.plurals.orders_summary_product_count,
                    count = order.articlesCount,
                    formatArgs = arrayOf(order.articlesCount),
                ),
                color = offWhite150,
                style = Style.Common.body3,
            )
            Spacer(modifier = Modifier.weight(1f))

            Icon(
                painter = painterResource(
                    id = R.drawable.ic_angle_right,
                ),
                contentDescription = null,
                tint = offWhite150,
            )
        }
    },
    confirmOrder = {
        if (order.canBeConfirmed && !order.isReceived) {
            // The divider and confirmation block appear only while the order can be confirmed and
            // is not yet received; otherwise this slot draws nothing.
            Divider(
                modifier = Modifier.padding(vertical = Space.large),
            )
            OrderConfirmation(
                onConfirmButtonClick = onConfirmButtonClick,
                onAssistButtonClick = onAssistButtonClick,
            )
        }
    },
    )
}

/**
 * Prompt placed in a row's confirmation slot: a title and subtitle, a full-width confirm button
 * and an underlined help link, each wired straight to the caller's callback.
 */
@Composable
fun OrderConfirmation(
    onConfirmButtonClick: () -> Unit,
    onAssistButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.orders_rating_reception_title),
            color = offWhite150,
            style = Style.Common.body2,
        )
        Spacer(modifier = Modifier.height(Space.micro))

        Text(
            text = stringResource(R.string.orders_rating_reception_subtitle),
            color = black120,
            style = Style.Common.callout1,
        )
        Spacer(modifier = Modifier.height(Space.large))
        SecondaryButton(
            text = stringResource(R.string.orders_rating_reception_confirmation),
            modifier = Modifier.fillMaxWidth(),
            onClick = onConfirmButtonClick,
        )
        Spacer(modifier = Modifier.height(Space.medium))

        // The assistance action is plain Text with a clickable modifier, shown as a link only by
        // its underline.
        Text(
            text = stringResource(R.string.orders_rating_reception_assistance),
            modifier = Modifier.clickable(onClick = onAssistButtonClick),
            color = black120,
            textDecoration = TextDecoration.Underline,
            style = Style.Common.body4,
        )
    }
}

/**
 * Two styles: PAYMENT_ISSUE and DELIVERED get a filled rounded pill in getColorForStatus's color
 * with a 12dp icon; every other status gets a transparent row whose icon sits in a 24dp circle
 * filled with the text color.
 */
@Composable
fun OrderStatusLabel(status: OrderStatus) {
    // Computed for every status but read only in the pill branch below.
    val backgroundColor = getColorForStatus(status)
    val textColor = getTextColorForStatus(status)

    // Example: SHIPPED takes this branch, giving offWhite150 text and an offWhite150 circle with a
    // black150 icon; DELIVERED falls to the else branch, with black160 text and icon on
    // positivePastel.
    if(status != OrderStatus.PAYMENT_ISSUE && status != OrderStatus.DELIVERED) {
        Row(
            modifier = Modifier
                .background(transparent)
                .padding(horizontal = Space.small, vertical = Space.micro),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(status.stringsRes),
                color = textColor,
                style = Style.Common.callout3
            )
            Spacer(modifier = Modifier.width(Space.small))
            // The circle takes textColor while the icon inside is fixed to black150, so only the
            // circle and text change with the status.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(textColor)
            ) {
                Icon(
                    painter = painterResource(id = status.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center),
                    tint = black150
                )
            }
        }
    }
    else{
        // Clip before background so the fill takes the 6dp rounded corners; the padding comes
        // after both, so it lies inside the filled area.
        Row(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(6.dp))
                .background(backgroundColor)
                .padding(horizontal = Space.small, vertical = Space.micro),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(status.stringsRes),
                color = textColor,
                style = Style.Common.callout4
            )
            Spacer(modifier = Modifier.width(Space.small))
            Icon(
                painter = painterResource(id = status.iconRes),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = textColor
            )
        }
    }
}

/**
 * Exhaustive when with no else branch: adding an OrderStatus value stops this from compiling until
 * a color is chosen here and in getColorForStatus.
 */
fun getTextColorForStatus(status: OrderStatus): Color {
    return when (status) {
        OrderStatus.CONFIRMED -> offWhite150
        OrderStatus.SHIPPED -> offWhite150
        OrderStatus.DELIVERED -> black160
        OrderStatus.REFUNDED -> offWhite150
        OrderStatus.CANCEL -> offWhite150
        OrderStatus.PAYMENT_ISSUE -> black160
        OrderStatus.UNKNOWN -> black160
    }
}

/**
 * Background fill read by OrderStatusLabel only for PAYMENT_ISSUE and DELIVERED; the other
 * statuses draw on a transparent row there, so their entries here do not show in that label.
 */
fun getColorForStatus(status: OrderStatus): Color {
    return when (status) {
        OrderStatus.CONFIRMED -> black160
        OrderStatus.SHIPPED -> black160
        OrderStatus.DELIVERED -> positivePastel
        OrderStatus.REFUNDED -> black160
        OrderStatus.CANCEL -> black160
        OrderStatus.PAYMENT_ISSUE -> errorPastel
        OrderStatus.UNKNOWN -> positivePastel
    }
}

@Preview
@Composable
fun PendingOrdersScreenPreview() {
    VoggtThemeWithSurface {

    }
}

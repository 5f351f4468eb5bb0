/*
 * Draws an order's detail screen in Compose from an already loaded OrderDetailsDataModel: a back
 * banner and a seller-titled heading stay fixed, and a swipe-to-refresh scrolling column sits
 * below them. That column holds an optional pending-payment warning, the shared order card, and a
 * delivery card when tracking data exists. OrderDetails passes the order's address to
 * ShippingAddressRow, and the first tracking entry with its resolved provider to
 * ShippingProviderRow. Every tap and the refresh gesture go only to the OrderDetailScreenListener.
 * The refresh indicator comes solely from the showLoading argument, so the caller must recompose
 * with new values to start or stop it.
 */
package video.joinbits.ui.home.order.details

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import video.joinbits.R
import video.joinbits.domain.model.order.OrderDetailsDataModel
import video.joinbits.domain.model.order.ShipmentTrackingInfo
import video.joinbits.domain.model.order.ShippingProvider
import video.joinbits.ui.common.compose.VoggtBanner
import video.joinbits.ui.common.compose.cards.ErrorMessageCard
import video.joinbits.ui.home.order.common.OrderCard
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Stateless apart from the remembered scroll and refresh state, so all data and the loading flag
 * come from the caller, and every user action is reported through the listener.
 */
@Composable
fun OrderDetails(orderDetails: OrderDetailsDataModel, showLoading: Boolean, listener: OrderDetailScreenListener) {
    Column(modifier = Modifier.fillMaxSize()) {
        VoggtBanner(onBack = { listener.onBack() })
        Spacer(modifier = Modifier.height(Space.superLarge))

        // The title string resource takes the seller's username as its format argument, so the
        // heading names the seller of this order.
        Text(
            text = stringResource(
                id = R.string.orders_detail_title,
                orderDetails.details.seller.username
            ),
            modifier = Modifier.padding(horizontal = Space.large),
            color = offWhite150,
            style = Style.Common.title3
        )
        Spacer(modifier = Modifier.height(Space.superLarge))

        // Only the content below the heading is wrapped, so the banner and title stay put while
        // the list is pulled. onRefresh just notifies the listener and does not change showLoading
        // itself.
        SwipeRefresh(
            state = rememberSwipeRefreshState(showLoading),
            onRefresh = { listener.onRefresh() },
            modifier = Modifier.fillMaxWidth()
        ) {
            // let only rebinds the non-null parameter to the name order, so this block runs on
            // every composition.
            orderDetails.let { order ->
                Column(
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxSize()
                ) {
                    // The warning card appears only when a failed order id exists, and its click
                    // hands that id to the listener. The spacer inside the branch means no gap is
                    // left when the card is absent.
                    if (order.lastFailedOrderId != null) {
                        Box(modifier = Modifier.padding(horizontal = Space.large)) {
                            ErrorMessageCard(
                                title = R.string.orders_pending_payment_title,
                                description = R.string.orders_pending_payment_description,
                                onClick = { listener.onWarningBannerClick(order.lastFailedOrderId) }
                            )
                        }
                        Spacer(modifier = Modifier.height(Space.superLarge))
                    }

                    // displayOrderSummary is fixed to true here, so this screen always asks the
                    // shared card for its summary. Product photo and seller profile taps are
                    // passed straight through to the listener.
                    OrderCard(
                        seller = order.details.seller,
                        showName = order.details.showName,
                        orderSource = order.details.source,
                        rating = order.details.rating,
                        date = order.details.date,
                        status = order.details.status,
                        products = order.products,
                        shippingAmount = order.details.shippingAmount,
                        promotionAmount = order.details.promotionAmount,
                        currency = order.details.currency,
                        totalAmount = order.details.totalAmount,
                        displayOrderSummary = true,
                        onProductPhotosClick = { listener.onProductPhotosClick(it) },
                        onSellerProfileClicked = { listener.onSellerProfileClicked(it) }
                    )
                    Spacer(modifier = Modifier.height(Space.superLarge))

                    // The whole delivery section, including the shipping address, is shown only
                    // when at least one tracking entry exists. An order without tracking shows no
                    // address at all.
                    if (order.shipmentTrackingInfo.isNotEmpty()) {
                        // Only the first tracking entry is used, both to resolve the provider here
                        // and for the row below. Any further entries in the list are not
                        // displayed.
                        val provider = ShippingProvider.getShippingProvider(order.shipmentTrackingInfo.first().provider)
                        Text(
                            text = stringResource(R.string.orders_detail_delivery_details_title),
                            modifier = Modifier.padding(horizontal = Space.large),
                            color = offWhite150,
                            style = Style.Common.title3,
                        )
                        Spacer(Modifier.height(Space.large))
                        // Delivery section: vertical padding outside, horizontal padding around the card
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = Space.medium,
                                    bottom = Space.medium,
                                ),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top
                        ) {
                            // The horizontal padding matches the Space.large inset of the section
                            // title, so the rounded card lines up with the text above it.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = Space.large),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Modifier order matters: clip comes before background so the fill
                                // takes the rounded shape, and padding comes last so the content
                                // is inset inside the filled area.
                                Column(
                                    modifier = Modifier
                                        .clip(shape = largeRoundedShape)
                                        .background(black160)
                                        .padding(all = Space.large)
                                ) {
                                    Text(
                                        text = stringResource(R.string.order_detail_address_title),
                                        style = Style.Common.body2.copy(
                                            color = offWhite150
                                        )
                                    )
                                    Spacer(Modifier.height(Space.large))
                                    ShippingAddressRow(address = order.details.address)
                                    // Zero horizontal padding lets the divider run the card's full
                                    // inner width, with Space.large of space above and below it.
                                    Divider(
                                        modifier = Modifier.padding(
                                            start = 0.dp,
                                            top = Space.large,
                                            end = 0.dp,
                                            bottom = Space.large,
                                        ),
                                    )
                                    Text(
                                        text = stringResource(R.string.order_detail_tracking_provider_title),
                                        style = Style.Common.body2.copy(
                                            color = offWhite150
                                        )
                                    )
                                    Spacer(modifier = Modifier.height(Space.large))
                                    ShippingProviderRow(
                                        shippingProvider = provider,
                                        shipmentTrackingInfo = order.shipmentTrackingInfo.first(),
                                        onClick = { listener.displayTrackingInformations(it) }
                                    )
                                }
                            }

                        }
                    }

                    // Trailing space so the last card does not sit flush against the bottom of the
                    // scrolled content.
                    Spacer(modifier = Modifier.height(Space.superLarge))
                }
            }

        }
    }
}

/**
 * Stacks the recipient name, address lines, "postal code, city" and country as separate texts. The
 * name and the postal line are built by string templates, so a null part would print as "null"
 * rather than being dropped.
 */
@Composable
fun ShippingAddressRow(address: OrderDetailsDataModel.OrderShippingAddress) {
    Column {
        Text(
            text = "${address.firstName} ${address.lastName}",
            style = Style.Common.callout2.copy(
                color = offWhite150
            )
        )
        Text(
            text = address.address,
            style = Style.Common.callout1.copy(
                color = offWhite150
            )
        )
        // address2 is the only optional line and is skipped entirely when null, with no empty row
        // left in its place.
        address.address2?.let { address2 ->
            Text(
                text = address2,
                style = Style.Common.callout1.copy(
                    color = offWhite150
                )
            )
        }
        // For example, postal code 75001 and city Paris render as "75001, Paris".
        Text(
            text = "${address.postalCode}, ${address.city}",
            style = Style.Common.callout1.copy(
                color = offWhite150
            )
        )
        // Kotlin's uppercase() uses the invariant root locale, so the result does not depend on
        // the device language.
        Text(
            text = address.country.uppercase(),
            style = Style.Common.callout1.copy(
                color = offWhite150
            )
        )
    }
}

/**
 * Shows the provider name and tracking number, and becomes tappable only when the provider can
 * build a tracking URL. The tap passes that URL string to onClick.
 */
@Composable
fun ShippingProviderRow(
    shippingProvider: ShippingProvider,
    shipmentTrackingInfo: ShipmentTrackingInfo,
    onClick: (String) -> Unit,
) {
    // A null URL turns off both the click handler and the trailing "tracking" hint with its
    // chevron, so the row looks and acts as plain text.
    val trackingUrl = shippingProvider.getTrackingUrl(shipmentTrackingInfo.trackingNumber)

    // then with an empty Modifier adds nothing, so a row without a URL gets no ripple or click
    // semantics. With a URL, the whole full-width row is the tap target.
    Row(
        modifier = Modifier
            .then(
                if (trackingUrl != null) Modifier.clickable { onClick(trackingUrl) } else Modifier
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Color.Unspecified keeps the drawable's own colours instead of tinting it. No
                // description is given because the provider name sits right next to the icon.
                Icon(
                    modifier = Modifier.height(16.dp),
                    painter = painterResource(id = R.drawable.ic_package),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
                Spacer(Modifier.width(Space.small))
                // Falls back to the raw provider string from the tracking entry when the resolved
                // provider has no display name.
                Text(
                    text = shippingProvider.getDisplayableName()
                        ?: shipmentTrackingInfo.provider,
                    color = offWhite150,
                    style = Style.Common.callout2
                )
            }
            Spacer(modifier = Modifier.height(Space.micro))
            Text(
                text = shipmentTrackingInfo.trackingNumber,
                color = black120,
                style = Style.Common.callout4
            )
        }
        // The weighted spacer takes all leftover width, pushing the tracking hint and chevron to
        // the far right edge.
        Spacer(modifier = Modifier.weight(1f))
        if (trackingUrl != null) {
            Text(
                text = stringResource(R.string.orders_detail_delivery_tracking),
                color = black120,
                style = Style.Common.callout4
            )
            Spacer(modifier = Modifier.width(Space.small))
            Icon(
                painter = painterResource(id = R.drawable.ic_angle_right),
                contentDescription = null,
                tint = offWhite150
            )
        }

    }
}

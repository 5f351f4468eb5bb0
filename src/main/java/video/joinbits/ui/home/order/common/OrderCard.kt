/*
 * Renders an order as a two-part ticket card: an upper section with the order date, status label
 * and seller identity, a dashed separator, and a lower section listing products, the caller's
 * slots and the price breakdown. OrderCard measures each section's height after layout into
 * remembered state and passes those heights to the ticket-shape modifiers, so on the first frame
 * the shapes are drawn with zero height and are redrawn once the measurement arrives. OrderSummary
 * picks which breakdown rows appear and computes the displayed total from the order source,
 * handing each line to its own row composable. OrderProductRow shows one product with a thumbnail
 * stack whose click reports the images and the thumbnail's vertical position as a fraction of
 * screen height.
 */
package video.joinbits.ui.home.order.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import java.util.Currency
import org.joda.time.LocalDate
import video.joinbits.R
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.order.OrderProductModel
import video.joinbits.domain.model.order.OrderSource
import video.joinbits.domain.model.order.OrderStatus
import video.joinbits.domain.model.order.ProductPromotion
import video.joinbits.domain.model.order.Seller
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.home.order.pending.OrderStatusLabel
import video.joinbits.ui.show.bottom.ToDisplayData
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.mediumRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.promotionPastel
import video.joinbits.utils.DateUtils

/**
 * Card entry point. The three composable slots are invoked inside the lower section in a fixed
 * order: productListSummary above the products, providerInformation after them, and confirmOrder
 * last, below the summary. Any slot left at its default adds nothing.
 */
@Composable
fun OrderCard(
    seller: Seller,
    showName: String?,
    orderSource: OrderSource,
    rating: Int? = null,
    date: LocalDate,
    status: OrderStatus,
    products: List<OrderProductModel>,
    shippingAmount: Int?,
    promotionAmount: Int? = null,
    currency: Currency,
    totalAmount: Int,
    displayOrderSummary: Boolean,
    providerInformation: @Composable () -> Unit = {},
    productListSummary: @Composable () -> Unit = {},
    confirmOrder: @Composable () -> Unit = {},
    hasPadding: Boolean = false,
    onProductPhotosClick: ((ToDisplayData) -> Unit)? = null,
    onSellerProfileClicked: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // Padding comes before fillMaxWidth and clip, so it acts as an outer margin, and the rounded
    // clip applies to the card body only.
    val baseModifier =
        if (hasPadding) {
            Modifier.padding(Space.large)
        } else {
            Modifier
        }
        .fillMaxWidth()
        .clip(largeRoundedShape)

    // Clickable is added after the clip, so the press ripple stays inside the rounded corners.
    // With a null onClick the card takes no taps at all.
    val modifier = if (onClick != null) {
        baseModifier.clickable(onClick = onClick)
    } else {
        baseModifier
    }

    Column(modifier = modifier) {
        val density = LocalDensity.current
        // Both heights start at 0.dp and are written from onGloballyPositioned, so each
        // measurement triggers one more composition with the real value.
        var productCardHeight by remember { mutableStateOf(0.dp) }
        var orderCardHeight by remember { mutableStateOf(0.dp) }
        //to split the 2 Columns, we use ticketShapeBottom and ticketShapeTop
        Column(
            modifier = Modifier
                .ticketShapeBottom(productCardHeight)
                .padding(Space.large)
                .onGloballyPositioned {
                    // Converts the measured pixel height to dp using the current density, which is
                    // the unit ticketShapeBottom receives.
                    productCardHeight = with(density) { it.size.height.toDp() }
                }
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = DateUtils.formatForOrder(date),
                    color = black120,
                    style = Style.Common.callout4
                )
                // The weighted spacer takes all leftover width, pushing the status label to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                OrderStatusLabel(status)
            }

            Spacer(modifier = Modifier.height(Space.medium))

            // The interaction source is remembered so the ripple state survives recompositions of
            // this row.
            val interactionSource = remember { MutableInteractionSource() }
            val rippleIndication = ripple()

            // The seller row is always clickable. With a null onSellerProfileClicked a tap still
            // shows the ripple but calls nothing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(mediumRoundedShape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rippleIndication,
                        onClick = { onSellerProfileClicked?.invoke(seller.id) }
                    ),
                verticalAlignment = Alignment.CenterVertically) {
                Avatar(
                    name = seller.username,
                    url = seller.avatarUrl,
                    cosmetics = seller.avatarFrameCosmetics,
                    fontSize = 16.sp,
                    size = 40.dp,
                    modifier = Modifier.size(40.dp)
                )
                Spacer(modifier = Modifier.width(Space.small))
                // The outer row is top-aligned so a two-line show name grows downward, while the
                // rating icon and text centre themselves vertically with their own align
                // modifiers.
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.Top) {
                    //Seller informations
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = seller.username,
                            color = black120,
                            style = Style.Common.callout4,
                        )
                        // A null or empty show name both fall back to the shared shop string,
                        // because takeUnless turns an empty string into null before the elvis
                        // operator.
                        Text(
                            text = showName.takeUnless { it.isNullOrEmpty() }
                                ?: stringResource(R.string.shared_shop),
                            color = offWhite150,
                            style = Style.Common.callout4,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    //Seller rating
                    if (rating != null) {
                        // The star, the spacer and the rating number are emitted only when a
                        // rating is given. An order without one shows just the seller column.
                        Spacer(modifier = Modifier.width(Space.small))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_rating_star),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.CenterVertically),
                            tint = Color.Unspecified
                        )

                        Spacer(modifier = Modifier.width(Space.micro))

                        Text(
                            text = rating.toString(),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = offWhite150,
                            style = Style.Common.callout4,
                        )
                    }
                }
            }
        }

        // The dashed separator sits between the two measured sections, where the bottom and top
        // ticket shapes meet.
        DashedLine()
        Column(
            modifier = Modifier
                .ticketShapeTop(cardHeight = orderCardHeight)
                .padding(
                    start = Space.large,
                    top = Space.small,
                    end = Space.large,
                    bottom = Space.large
                )
                .onGloballyPositioned {
                    // Same measurement as the upper section, fed back into ticketShapeTop through
                    // orderCardHeight.
                    orderCardHeight = with(density) { it.size.height.toDp() }
                }
        ) {
            productListSummary.invoke()
            //Product Summary
            products.forEach { model ->
                OrderProductRow(product = model) { onProductPhotosClick?.invoke(it) }
                // A divider follows every product, including the last, so the list always ends
                // with a separator before providerInformation.
                Divider(
                    modifier = Modifier.padding(
                        start = 0.dp, top = Space.small, end = 0.dp, bottom = Space.small
                    )
                )
            }

            providerInformation.invoke()

            // Arguments are positional and must match OrderSummary's parameter order.
            OrderSummary(
                displayOrderSummary,
                shippingAmount,
                promotionAmount,
                totalAmount,
                currency,
                orderSource
            )

            Spacer(modifier = Modifier.height(Space.micro))
            //Accept order row
            confirmOrder.invoke()
        }
    }
}

/**
 * With displayOrderSummary false, only the divider and the total row are drawn. The subtotal,
 * shipping and promotion rows are skipped, but the total is still computed the same way.
 */
@Composable
fun OrderSummary(
    displayOrderSummary: Boolean,
    shippingAmount: Int?,
    promotionAmount: Int?,
    totalAmount: Int,
    currency: Currency,
    orderSource: OrderSource
) {
    if (displayOrderSummary) {
        Text(
            stringResource(id = R.string.shared_order_summary),
            style = Style.Common.body2.copy(color = offWhite150)
        )

        Spacer(modifier = Modifier.height(Space.large))
        //Subtotal
        SubTotalRow(shippingAmount, totalAmount, currency, orderSource)

        // Shipping gets its own row only when an amount is given. Null means no shipping line, and
        // null counts as 0 in the total.
        if (shippingAmount != null) {
            ShippingFeesRow(shippingAmount, currency)
        }
        // A promotion line is shown only for a positive amount. A zero amount shows no row, and
        // subtracting it leaves the total unchanged.
        if (promotionAmount != null) {
            if (promotionAmount > 0) {
                //Promotion
                PromotionRow(promotionAmount, currency)
            }
        }
    }
    // Outside the displayOrderSummary block, so it is always drawn above the total.
    Divider(
        modifier = Modifier.padding(
            start = 0.dp, top = Space.small, end = 0.dp, bottom = Space.small
        )
    )

    //Total
    TotalAmountRow(
        if (orderSource == OrderSource.SHOW) totalAmount - (promotionAmount ?: 0)
        else totalAmount - (promotionAmount ?: 0) + (shippingAmount ?: 0), currency
    )
}

/**
 * For SHOW orders, totalAmount is treated as already including shipping, so shipping is removed to
 * get the subtotal. For other sources, totalAmount is the subtotal itself. Example: total 20290
 * with shipping 290 gives a SHOW subtotal of 20000, but 20290 for any other source.
 */
@Composable
fun SubTotalRow(
    shippingAmount: Int?,
    totalAmount: Int,
    currency: Currency,
    orderSource: OrderSource
) {
    Row(verticalAlignment = Alignment.Top) {
        Text(
            text = stringResource(R.string.orders_detail_summary_subtotal_title),
            color = offWhite150,
            style = Style.Common.callout1
        )
        Spacer(modifier = Modifier.weight(1f))
        // Null shipping counts as 0, so a SHOW subtotal then equals totalAmount.
        Text(
            text = CurrencyUtils.formatPrice(
                if (orderSource == OrderSource.SHOW) totalAmount - (shippingAmount ?: 0)
                else totalAmount,
                currency
            ),
            color = offWhite150,
            style = Style.Common.callout1
        )
    }
}

/**
 * Shipping line with a fixed label and the amount formatted in the given currency.
 */
@Composable
fun ShippingFeesRow(shippingAmount: Int, currency: Currency) {
    Row(verticalAlignment = Alignment.Top) {
        Text(
            text = stringResource(R.string.shared_shipping_fees),
            color = offWhite150,
            style = Style.Common.callout1
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = CurrencyUtils.formatPrice(shippingAmount, currency),
            color = offWhite150,
            style = Style.Common.callout1
        )
    }
}

/**
 * Discount line. The gift icon and both texts use the promotion colour to set the reduction apart
 * from the other rows.
 */
@Composable
fun PromotionRow(promotionAmount: Int, currency: Currency) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = R.drawable.ic_gift),
            contentDescription = null,
            modifier = Modifier
                .height(16.dp),
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.width(Space.small))
        Text(
            text = stringResource(R.string.orders_promo_code),
            color = promotionPastel,
            style = Style.Common.callout1
        )

        Spacer(modifier = Modifier.weight(1f))

        // The minus sign is prepended here, so callers pass the promotion as a positive amount.
        Text(
            text = "-" + CurrencyUtils.formatPrice(promotionAmount, currency),
            color = promotionPastel,
            style = Style.Common.callout1
        )
    }
}

/**
 * Product line: an optional thumbnail stack on the left, then the name, an optional description
 * and the formatted price on the right.
 */
@Composable
fun OrderProductRow(
    product: OrderProductModel,
    onProductPhotosClicked: (ToDisplayData) -> Unit
) {
    // Holds the thumbnail's top edge in window pixels, updated on every layout pass, and is read
    // only when the thumbnail is clicked.
    var height by remember { mutableStateOf(0f) }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // screenHeightDp is in dp. It is converted to pixels at click time so it can be compared with
    // the pixel value in height.
    val screenHeight = configuration.screenHeightDp.toFloat()

    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // Both null and empty image lists skip the thumbnail and its trailing spacer, so the text
        // column starts at the left edge.
        if (!product.images.isNullOrEmpty()) {
            val imageModifier = Modifier
                .padding(vertical = Space.small)
                .width(40.dp)
                .height(40.dp)
                .clip(RoundedCornerShape(Space.small))
                .background(black160)
                .border(1.dp, offWhite150, RoundedCornerShape(Space.small))

            Box {
                // With more than one image, two empty framed boxes are drawn first, offset by 4dp
                // and 2dp. Box stacks later children on top, so they peek out below and to the
                // right of the real thumbnail like a pile.
                if (product.images!!.size > 1) {
                    Box(modifier = Modifier.padding(start = 4.dp, top = 4.dp).then(imageModifier))
                    Box(modifier = Modifier.padding(start = 2.dp, top = 2.dp).then(imageModifier))
                }
                // Only the first image is loaded. The full list is passed on click.
                AsyncImage(
                    model = product.images!!.first(),
                    contentDescription = null,
                    modifier = imageModifier
                        .onGloballyPositioned { height = it.boundsInWindow().top }
                        .clickable {
                            // The third value is the thumbnail's top as a share of screen height.
                            // Example: top at 600px on an 800dp screen at density 2.5 (2000px)
                            // gives 0.3.
                            onProductPhotosClicked(
                                ToDisplayData(
                                    product.images!!,
                                    0.1f,
                                    height / with(density) { screenHeight.dp.toPx() }
                                )
                            )
                        }
                )
            }

            Spacer(modifier = Modifier.width(Space.small))
        }

        // The weighted column takes the width left after the thumbnail, so long names wrap instead
        // of pushing the price off screen.
        Column(modifier = Modifier.weight(1f)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = product.name,
                        color = offWhite150,
                        style = Style.Common.callout2
                    )
                    // The description line is emitted only when it is non-null.
                    product.description?.let {
                        Text(
                            text = it,
                            color = black120,
                            style = Style.Common.callout4
                        )
                    }
                }

                // A fixed gap keeps the price apart from the name column even when the name fills
                // its weight.
                Spacer(modifier = Modifier.width(Space.large))

                // The price uses the product's own currency, not the card's currency.
                Text(
                    text = CurrencyUtils.formatPrice(product.amount, product.currency),
                    color = offWhite150,
                    style = Style.Common.body3
                )
            }
        }
    }
}

//******************
//   PREVIEW
//******************
@Preview
@Composable
fun OrderCardDetailPreview() {
    // Preview data: one SHOW order with a single product priced 20000, shipping 290 and a
    // promotion of 2000.
    val seller = Seller("", "elfamoso", null, null)
    val orderSource = OrderSource.SHOW
    val date = LocalDate.now()
    val status = OrderStatus.CONFIRMED
    val currency = Currency.getInstance("EUR")
    val currency1 = Currency.getInstance("EUR")
    val currency2 = Currency.getInstance("EUR")
    val promotionInfo = PromotionInfo.Percentage(
        percentage = 10,
        currency = currency2,
        maxAmount = 2000
    )
    val promotion = ProductPromotion(
        name = "10% OFF", totalAmount = 2000, currency = currency1, promotionInfo = promotionInfo
    )
    val products =
        listOf(OrderProductModel("", "Sneakers red", "Taille 44", 20000, currency, null, promotion))

    val currency3 = Currency.getInstance("EUR")
    // Because the source is SHOW, the summary shows subtotal 20290 − 290 = 20000, shipping 290,
    // promotion −2000, and total 20290 − 2000 = 18290.
    OrderCard(
        seller = seller,
        showName = "Le show du fameux",
        orderSource = orderSource,
        date = date,
        status = status,
        products = products,
        shippingAmount = 290,
        promotionAmount = 2000,
        currency = currency3,
        totalAmount = 20000 + 290,
        displayOrderSummary = true
    )
}

/*
 * Renders a show's products as a vertical lazy list in Compose and defines the three row layouts
 * it can hold: instant-buy, giveaway and auction. Each row remembers its own top edge in window
 * pixels and, when its thumbnail is tapped, reports that edge as a fraction of the screen height
 * along with the image links. The auction row is driven by the shared prebidStep, which decides
 * whether the row counts as selected, whether the max-bid card shows and which popup opens, while
 * computePrebidState turns the product's own pre-bid state plus that step into a button state.
 * Every user action leaves through a callback; the only state kept here is each row's position and
 * its info-popup flag.
 */
package video.joinbits.ui.show.bottom.productlist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImage
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.show.PreBidState
import video.joinbits.domain.model.show.ProductModel
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.ui.common.compose.labels.ItemQuantityLabel
import video.joinbits.ui.common.compose.popup.AutoBidExplanationPopUp
import video.joinbits.ui.common.compose.popup.MaxBidCurrentIssuePopUp
import video.joinbits.ui.product.PreBidButtonState
import video.joinbits.ui.show.bottom.PreBidListener
import video.joinbits.ui.show.bottom.ToDisplayData
import video.joinbits.ui.show.product.PreBidStep
import video.joinbits.ui.show.product.maxbid.MaxBidCard
import video.joinbits.ui.show.product.maxbid.PreBidButton
import video.joinbits.ui.show.product.maxbid.PrebidDetails
import video.joinbits.ui.show.restriction.BuyRestrictionButton
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite150

/**
 * Passed as the format argument of the giveaway description string in GiveAwayStatus.
 */
const val GIFT_EMOTICON = "\uD83C\uDF81"

/**
 * Holds no state: every argument is handed unchanged to ProductItemContent for each index, so
 * callers drive all changes by passing new products or a new prebidStep.
 */
@Composable
fun ProductList(
    products: List<ProductModel>,
    canPurchaseProduct: Boolean,
    prebidStep: PreBidStep,
    primaryColor: Color,
    preBidListener: PreBidListener,
    onProductPhotosClicked: (ToDisplayData) -> Unit,
    onInstantBuyItemCLicked: (String) -> Unit,
    onRestrictionInfoClicked: () -> Unit,
    onFollowProductClicked: (Boolean, String) -> Unit,
    onProductClicked: (String) -> Unit,
) {
    // Gap placed between consecutive rows; no gap is added before the first or after the last row.
    val verticalArrangement = Arrangement.spacedBy(Space.medium)
    // Horizontal padding insets every row, and fillMaxHeight lets the list take all the height its
    // parent offers.
    val modifier = Modifier
        .padding(horizontal = Space.large)
        .fillMaxHeight()

    // ProductItemContent picks the row from the product type; the status only changes which price, button and
    // quantity parts the row shows. An empty list renders nothing but the bottom content padding.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 50.dp),
        verticalArrangement = verticalArrangement,
    ) {
        // The arguments go to ProductItemContent by position, not by name, so their order must
        // match its parameter list; onProductClicked and onInstantBuyItemCLicked have the same
        // type, so swapping them would still compile but route taps to the wrong handler. The
        // result is then invoked with the item scope and the index.
        items(
            count = products.size,
            contentType = ItemContentTypeAtIndex(NullItemKey, products),
        ) { index ->
            ProductItemContent(
                products,
                primaryColor,
                prebidStep,
                onProductPhotosClicked,
                onProductClicked,
                canPurchaseProduct,
                onInstantBuyItemCLicked,
                onRestrictionInfoClicked,
                preBidListener,
                onFollowProductClicked,
            )(this, index)
        }
    }
}

/**
 * Lays out an instant-buy product: a thumbnail stack, the title and optional description, a
 * restriction button when buying is blocked, then the price or buy button from InstantBuyStatus
 * and a quantity label.
 */
@Composable
fun InstantBuyRow(
    product: ProductModel,
    canPurchaseProduct: Boolean,
    onProductPhotosClicked: (ToDisplayData) -> Unit,
    onInstantBuyItemCLicked: (String) -> Unit,
    onRestrictionInfoClicked: () -> Unit,
    onRowClicked: (String) -> Unit,
) {
    // Used to express the row top position as a fraction of the screen height
    val config = LocalConfiguration.current
    // boundsInWindow reports pixels, so the screen height must be converted to pixels with the
    // current density before the two can be divided.
    val density = LocalDensity.current

    // Example: 800 dp at density 2.5 gives 2000 px; a row whose top sits at 500 px is then
    // reported as 0.25.
    val screenHeightDp = config.screenHeightDp.toFloat()
    val screenHeightPx: Float = with(density) { screenHeightDp.dp.toPx() }

    // Starts at 0 and is rewritten on every placement, such as while the list scrolls, so it
    // always holds the row's latest top in window pixels.
    var rowTopPosition by remember { mutableStateOf(0f) }

    // Tapping anywhere on the row sends the product id, while taps on the thumbnail are consumed
    // by the thumbnail's own clickable and open the photos instead.
    Column(
        modifier = Modifier
            .clickable { onRowClicked(product.id) }
            .onGloballyPositioned { coordinates ->
                rowTopPosition = coordinates
                    .boundsInWindow()
                    .top
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no image links, neither the thumbnail nor its trailing spacer is drawn, so the
            // text starts at the row's left edge.
            if (product.imageLinks.isNotEmpty()) {
                // One modifier is shared by the backdrop boxes and the image, so every layer has
                // the same 52 by 56 dp rounded, bordered card shape.
                val imageModifier = Modifier
                    .width(52.dp)
                    .height(56.dp)
                    .clip(RoundedCornerShape(Space.small))
                    .background(black160)
                    .border(
                        width = 1.dp,
                        color = offWhite150,
                        shape = RoundedCornerShape(Space.small),
                    )
                // Compute the decal to add in order to display shadow effect
                val hasMutltipleImages = product.imageLinks.size > 1
                // Each backdrop layer is shifted by a multiple of this step: two steps for the
                // deepest, one for the middle.
                val offset = Space.micro

                // Children of a Box are drawn in order, so the box shifted by two offsets sits
                // lowest, the one-offset box above it, and the image on top at the origin, which
                // gives a stacked-cards look.
                Box(contentAlignment = Alignment.TopStart) {
                    if (hasMutltipleImages) {
                        // The padding is applied before imageModifier, so it moves the card down
                        // and right instead of shrinking it.
                        Box(
                            modifier = Modifier
                                .padding(start = 2 * offset, top = 2 * offset)
                                .then(imageModifier),
                        )
                        Box(
                            modifier = Modifier
                                .padding(start = offset, top = offset)
                                .then(imageModifier),
                        )
                    }

                    // Only the first link is loaded; first() cannot throw here because the
                    // enclosing check guarantees the list is not empty.
                    AsyncImage(
                        model = product.imageLinks.first(),
                        contentDescription = null,
                        modifier = imageModifier
                            .clickable {
                                // The third value is the row top divided by the screen height in
                                // pixels, computed at tap time from the last recorded placement.
                                onProductPhotosClicked(
                                    ToDisplayData(
                                        product.imageLinks,
                                        0.1f,
                                        rowTopPosition / screenHeightPx,
                                    ),
                                )
                            },
                        contentScale = ContentScale.Crop,
                    )
                }
                // Only added when a thumbnail exists, keeping a fixed gap between the image stack
                // and the text.
                Spacer(Modifier.width(Space.medium))
            }

            // The weight gives the text column all width left after the thumbnail, so long titles
            // wrap instead of pushing the row wider.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Product Information
                ProductTitle(name = product.name)
                // A null or empty description shows nothing, so the title alone fills the column.
                product.description?.let {
                    if (it.isNotEmpty()) {
                        ProductDescription(description = it)
                    }
                }
                // This condition is the complement of the PENDING branch in InstantBuyStatus: for
                // a pending product, exactly one of this restriction button or the buy button
                // appears.
                if (!canPurchaseProduct && product.status == ProductStatusInAuction.PENDING) {
                    BuyRestrictionButton(
                        modifier = Modifier.padding(top = Space.small),
                        buttonTitle = stringResource(R.string.show_i_want_to_buy),
                        infoButtonClicked = onRestrictionInfoClicked,
                    )
                }
            }
        }
        // Fixed gap between the product details and the price or buy area.
        Spacer(Modifier.height(Space.medium))

        // Picks the buy button, nothing, or a price label from the status and purchase permission.
        InstantBuyStatus(product, canPurchaseProduct, onInstantBuyItemCLicked)

        // The quantity is shown only for IN_PROGRESS, PENDING and UNSOLD; SOLD, UNAVAILABLE and
        // any other status hide it.
        if (
            listOf(
                ProductStatusInAuction.IN_PROGRESS,
                ProductStatusInAuction.PENDING,
                ProductStatusInAuction.UNSOLD,
            ).contains(
                product.status,
            )
        ) {
            // Top padding separates the label from the price or buy button above it.
            ItemQuantityLabel(
                quantity = product.quantity,
                modifier = Modifier.padding(top = Space.medium),
            )
        }
    }
}

/**
 * Chooses the lower part of an instant-buy row from the product status; only PENDING looks at
 * canPurchaseProduct.
 */
@Composable
fun InstantBuyStatus(
    product: ProductModel,
    canPurchaseProduct: Boolean,
    onInstantBuyItemCLicked: (String) -> Unit,
) {
    // Statuses not named below, such as SOLD, IN_PROGRESS or UNSOLD, fall to the else branch and
    // show an inactive price block.
    when (product.status) {
        // A pending product the user may not buy shows nothing here; InstantBuyRow shows the
        // restriction button instead.
        ProductStatusInAuction.PENDING -> {
            if (canPurchaseProduct) {
                InstantBuyButton(product, onInstantBuyItemCLicked)
            }
        }
        // UNAVAILABLE shows neither a price nor a button.
        ProductStatusInAuction.UNAVAILABLE -> {
            // No display
        }
        else -> {
            // With a null soldPrice, both the label and the price text are empty or null, so the
            // block carries no figures.
            val title = if (product.soldPrice != null) {
                stringResource(R.string.product_list_sold_product_description)
            } else {
                ""
            }
            // The sold price is converted with toInt() and formatted in the product's own
            // currency.
            PriceBlock(
                labelText = title,
                isActive = false,
                priceText = product.soldPrice?.let { CurrencyUtils.formatPrice(it.toInt(), product.currency) },
            )
        }
    }
}

/**
 * A rounded pill showing the product's price; tapping it passes the product id to the instant-buy
 * callback.
 */
@Composable
fun InstantBuyButton(
    product: ProductModel,
    onInstantBuyItemCLicked: (String) -> Unit,
) {
    // clip comes before background and clickable, so both the fill and the touch ripple follow the
    // rounded corners.
    val modifier = Modifier
        .clip(RoundedCornerShape(18.dp))
        .background(offWhite150)
        .clickable {
            // Only the id is sent; the caller must look the product up again to act on it.
            onInstantBuyItemCLicked(product.id)
        }
    // Same vertical padding as the pre-bid button in auction rows.
    val verticalPadding = Space.small
    // The padding is added after clickable, so the whole padded pill, not only the text, reacts to
    // taps.
    Box(
        modifier = modifier.padding(horizontal = Space.superLarge, vertical = verticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Price and currency both come from priceInfo here, whereas the sold price in
            // InstantBuyStatus uses product.currency.
            Text(
                text = CurrencyUtils.formatPrice(product.priceInfo.price, product.priceInfo.currency),
                color = black160,
                style = Style.Common.callout2,
            )
        }
    }
}

/**
 * Same thumbnail and text layout as InstantBuyRow, without purchase or price parts, followed by
 * the giveaway label from GiveAwayStatus.
 */
@Composable
fun GiveawayItemRow(
    product: ProductModel,
    onProductPhotosClicked: (ToDisplayData) -> Unit,
    onRowClicked: (String) -> Unit,
) {
    // Used to express the row top position as a fraction of the screen height
    val config = LocalConfiguration.current
    // Needed to convert the screen height to pixels so it can be compared with boundsInWindow
    // values.
    val density = LocalDensity.current

    // The photo callback receives rowTopPosition divided by this value, the row top as a fraction
    // of the screen.
    val screenHeightDp = config.screenHeightDp.toFloat()
    val screenHeightPx: Float = with(density) { screenHeightDp.dp.toPx() }

    // Zero until the first placement, then refreshed every time the row moves.
    var rowTopPosition by remember { mutableStateOf(0f) }

    // The row click sends the product id, while taps on the thumbnail are handled by its own
    // clickable.
    Column(
        modifier = Modifier
            .clickable { onRowClicked(product.id) }
            .onGloballyPositioned { coordinates ->
                rowTopPosition = coordinates
                    .boundsInWindow()
                    .top
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top alignment keeps the thumbnail level with the title when the description runs to
        // several lines.
        Row(verticalAlignment = Alignment.Top) {
            if (product.imageLinks.isNotEmpty()) {
                // Shared by the backdrop layers and the image so all three have identical size,
                // corners and border.
                val imageModifier = Modifier
                    .width(52.dp)
                    .height(56.dp)
                    .clip(RoundedCornerShape(Space.small))
                    .background(black160)
                    .border(
                        width = 1.dp,
                        color = offWhite150,
                        shape = RoundedCornerShape(Space.small),
                    )
                // Compute the decal to add in order to display shadow effect
                val hasMutltipleImages = product.imageLinks.size > 1
                // Step used to offset each backdrop layer down and to the right.
                val offset = Space.micro

                // Drawing order puts the two-offset box at the bottom and the image on top.
                Box(contentAlignment = Alignment.TopStart) {
                    if (hasMutltipleImages) {
                        // Padding sits before imageModifier, shifting the card rather than
                        // shrinking it.
                        Box(
                            modifier = Modifier
                                .padding(start = 2 * offset, top = 2 * offset)
                                .then(imageModifier),
                        )
                        Box(
                            modifier = Modifier
                                .padding(start = offset, top = offset)
                                .then(imageModifier),
                        )
                    }

                    // Only the first image is loaded; the isNotEmpty check above keeps first()
                    // from throwing.
                    AsyncImage(
                        model = product.imageLinks.first(),
                        contentDescription = null,
                        modifier = imageModifier
                            .clickable {
                                // Reports the images plus the row top as a fraction of the screen
                                // height, read at tap time.
                                onProductPhotosClicked(
                                    ToDisplayData(
                                        product.imageLinks,
                                        0.1f,
                                        rowTopPosition / screenHeightPx,
                                    ),
                                )
                            },
                        contentScale = ContentScale.Crop,
                    )
                }
                // Present only when a thumbnail is drawn.
                Spacer(Modifier.width(Space.medium))
            }

            // The weighted Row and Column together give the text all width left beside the
            // thumbnail.
            Row(modifier = Modifier.weight(1f)) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Product Information
                    ProductTitle(name = product.name)
                    // Null and empty descriptions are both skipped.
                    product.description?.let {
                        if (it.isNotEmpty()) {
                            ProductDescription(description = it)
                        }
                    }
                }
            }
        }
        // Larger gap than in the other rows before the giveaway label.
        Spacer(Modifier.height(Space.large))

        // Giveaway rows show no price, quantity or purchase control, only this label.
        GiveAwayStatus(product)
    }
}

/**
 * Shows the giveaway description in one of two colors: black130 when the product is SOLD,
 * offWhite150 for any other status.
 */
@Composable
fun GiveAwayStatus(product: ProductModel) {
    val color = if (product.status == ProductStatusInAuction.SOLD) black130 else offWhite150

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The constant is inserted as the string's format argument, and maxLines keeps the label
        // on a single line.
        Text(
            text = stringResource(R.string.product_list_giveaway_description, GIFT_EMOTICON),
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.End),
            maxLines = 1,
            style = Style.Common.title3.copy(color = color),
        )
    }
}

/**
 * Lays out an auction product: thumbnail and text, then a status label with price, follow bell and
 * pre-bid button, quantity and bidder count, followed by the max-bid card, any existing pre-bid,
 * and the popups chosen by prebidStep.
 */
@Composable
fun AuctionItemRow(
    product: ProductModel,
    primaryColor: Color,
    prebidStep: PreBidStep,
    onPrebidButtonClicked: (String) -> Unit,
    onPrebidButtonCloseClicked: () -> Unit,
    onPrebidPopUpClicked: (String) -> Unit,
    onProductPhotosClicked: (ToDisplayData) -> Unit,
    onProductFollowClicked: (Boolean) -> Unit,
    onMaxBidValidated: (String, Int) -> Unit,
    onConfirmPaymentAnimationEnded: () -> Unit,
    onMissingInformation: (String, PreBidError) -> Unit,
    onMissingInformationPopupDismiss: () -> Unit,
    onMissingInformationPopupClicked: (PreBidError) -> Unit,
    onLearnMoreClicked: () -> Unit,
    onRowClicked: (String) -> Unit,
) {
    // Used to express the row top position as a fraction of the screen height
    val config = LocalConfiguration.current
    // Used to convert the screen height to pixels for the fraction sent with photo taps.
    val density = LocalDensity.current

    // Example: with a 2000 px screen, a row at 1500 px reports 0.75.
    val screenHeightDp = config.screenHeightDp.toFloat()
    val screenHeightPx: Float = with(density) { screenHeightDp.dp.toPx() }

    // Zero before the first placement, then updated on every move of the row.
    var rowTopPosition by remember { mutableStateOf(0f) }

    // Local flag for the explanation popup, set by the info tap on the card or the details and
    // cleared by the popup's continue button; it works independently of prebidStep.
    var displayPopupInfo by remember { mutableStateOf(false) }

    // Row taps send the product id; the thumbnail's own clickable takes taps on the image.
    Column(
        modifier = Modifier
            .clickable { onRowClicked(product.id) }
            .onGloballyPositioned { coordinates ->
                rowTopPosition = coordinates
                    .boundsInWindow()
                    .top
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top alignment keeps the taller thumbnail level with the title.
        Row(verticalAlignment = Alignment.Top) {
            if (product.imageLinks.isNotEmpty()) {
                // Auction thumbnails are 72 dp tall, taller than the 56 dp used in the other rows.
                val imageModifier = Modifier
                    .width(52.dp)
                    .height(72.dp)
                    .clip(RoundedCornerShape(Space.small))
                    .background(black160)
                    .border(
                        width = 1.dp,
                        color = offWhite150,
                        shape = RoundedCornerShape(Space.small),
                    )
                // Compute the decal to add in order to display shadow effect
                val hasMutltipleImages = product.imageLinks.size > 1
                // Offset step for the backdrop layers behind the first image.
                val offset = Space.micro

                // Backdrops are drawn first so the image covers them, leaving only their shifted
                // edges visible.
                Box(contentAlignment = Alignment.TopStart) {
                    if (hasMutltipleImages) {
                        // Padding before imageModifier shifts this layer by two steps without
                        // resizing it.
                        Box(
                            modifier = Modifier
                                .padding(start = 2 * offset, top = 2 * offset)
                                .then(imageModifier),
                        )
                        Box(
                            modifier = Modifier
                                .padding(start = offset, top = offset)
                                .then(imageModifier),
                        )
                    }

                    // Only the first link is shown; the isNotEmpty guard keeps first() safe.
                    AsyncImage(
                        model = product.imageLinks.first(),
                        contentDescription = null,
                        modifier = imageModifier
                            .clickable {
                                // Sends the links plus the row top divided by the screen height in
                                // pixels.
                                onProductPhotosClicked(
                                    ToDisplayData(
                                        product.imageLinks,
                                        0.1f,
                                        rowTopPosition / screenHeightPx,
                                    ),
                                )
                            },
                        contentScale = ContentScale.Crop,
                    )
                }
                // Fixed gap between the thumbnail stack and the text column.
                Spacer(Modifier.width(Space.medium))
            }

            // Takes the remaining width so the text wraps beside the thumbnail.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Product Information
                ProductTitle(name = product.name)
                // Skipped when null or empty.
                product.description?.let {
                    if (it.isNotEmpty()) {
                        ProductDescription(description = it)
                    }
                }
            }
        }
        // Gap before the price and pre-bid area.
        Spacer(Modifier.height(Space.medium))

        // UNAVAILABLE hides the price, bell, pre-bid button, quantity and bidder count, but the
        // max-bid card, pre-bid details and popups below are still evaluated.
        if (product.status != ProductStatusInAuction.UNAVAILABLE) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Example: a PENDING product gets the default description filled with its
                        // formatted starting amount; a SOLD one with no soldPrice gets an empty
                        // title.
                        val title = when (product.status) {
                            ProductStatusInAuction.PENDING -> stringResource(
                                R.string.product_list_default_product_description,
                                CurrencyUtils.formatPrice(product.startingAmount, product.currency),
                            )
                            ProductStatusInAuction.IN_PROGRESS -> {
                                stringResource(R.string.product_list_in_progress_product_description)
                            }
                            ProductStatusInAuction.SOLD -> {
                                if (product.soldPrice != null) {
                                    stringResource(R.string.product_list_sold_product_description)
                                } else {
                                    ""
                                }
                            }
                            ProductStatusInAuction.UNSOLD -> {
                                stringResource(R.string.product_list_not_sold_product_description)
                            }
                            else -> ""
                        }

                        // IN_PROGRESS shows no price; SOLD shows soldPrice or 0 when it is null;
                        // every other status shows the starting amount. So a SOLD product with no
                        // soldPrice has an empty title and a formatted 0.
                        val price = if (product.status != ProductStatusInAuction.IN_PROGRESS) {
                            val price = if (product.status == ProductStatusInAuction.SOLD) {
                                product.soldPrice ?: 0
                            } else {
                                product.startingAmount
                            }
                            CurrencyUtils.formatPrice(price, product.currency)
                        } else {
                            null
                        }

                        // Only SOLD makes the block inactive; the bell colour comes from the
                        // show's primary colour, and follow taps pass a Boolean up.
                        PriceBlockWithNotif(
                            labelText = title,
                            isActive = product.status != ProductStatusInAuction.SOLD,
                            isFollowing = product.isFollowing,
                            onFollow = onProductFollowClicked,
                            notificationBellColor = primaryColor,
                            priceText = price,
                        )

                        // Pushes the pre-bid button to the row's end.
                        Spacer(modifier = Modifier.weight(1f))

                        // Combines the product's pre-bid state with the current step; see
                        // computePrebidState for the cases.
                        val prebidState = computePrebidState(product, prebidStep)

                        // Receives both the computed button state and the product's raw
                        // prebidState, plus the click, missing-information and close callbacks,
                        // passed by position.
                        PreBidButton(
                            Modifier,
                            Space.small,
                            Space.superLarge,
                            prebidState,
                            product.id,
                            product.prebidState,
                            onPrebidButtonClicked,
                            onMissingInformation,
                            onPrebidButtonCloseClicked,
                        )
                    }

                    // Gap between the price row and the quantity row.
                    Spacer(Modifier.height(Space.medium))

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Same status set as in InstantBuyRow: IN_PROGRESS, PENDING and UNSOLD
                        // show the quantity.
                        if (listOf(
                                ProductStatusInAuction.IN_PROGRESS,
                                ProductStatusInAuction.PENDING,
                                ProductStatusInAuction.UNSOLD,
                            ).contains(
                                product.status,
                            )
                        ) {
                            ItemQuantityLabel(
                                quantity = product.quantity,
                            )
                        }

                        // Pushes the bidder count to the row's end.
                        Spacer(modifier = Modifier.weight(1f))

                        // This check guarantees prebidInformation is non-null below, which is what
                        // the non-null assertions rely on.
                        if (shouldDisplayMaxBidders(product)) {
                            // Inside a Row this Spacer adds no width, only a minimum height for
                            // the row.
                            Spacer(Modifier.height(Space.large))

                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Pushes the icon and text to the end of this inner row.
                                Spacer(Modifier.weight(1f))
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_users),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = offWhite150,
                                )
                                Spacer(Modifier.width(Space.mini))
                                // The bidder count both chooses the plural form and fills the
                                // text, so 1 and 3 pick different forms, each showing its number.
                                Text(
                                    text = pluralStringResource(
                                        id = R.plurals.product_row_bidder_amount_description,
                                        count = product.prebidInformation!!.biddersNumber,
                                        product.prebidInformation!!.biddersNumber,
                                    ),
                                    style = Style.Common.callout3.copy(color = offWhite150),
                                )
                            }
                        }
                    }
                }
            }
        }

        // True only when the step is DISPLAY_CARD or FINISH for this product's id;
        // computePrebidState uses the same test for selected, so the card and the CLOSE button
        // state change together.
        val displayMaxBidder = (prebidStep is PreBidStep.DISPLAY_CARD && prebidStep.id == product.id) ||
            (prebidStep is PreBidStep.FINISH && prebidStep.id == product.id)

        // hasConfirmedPayment is true only for a FINISH step with this product's id, and the info
        // tap opens the local explanation popup.
        MaxBidCard(
            visible = displayMaxBidder,
            productId = product.id,
            priceInfo = product.priceInfo,
            isLoading = prebidStep is PreBidStep.DISPLAY_CARD && prebidStep.isLoading,
            hasConfirmedPayment = prebidStep is PreBidStep.FINISH && prebidStep.id == product.id,
            onInfoClicked = {
                displayPopupInfo = true
            },
            onMaxBidValidated = onMaxBidValidated,
            onConfirmPaymentAnimationEnded = onConfirmPaymentAnimationEnded,
        )

        // Shown only when a pre-bid exists; the non-null assertions below rely on this check, and
        // tapping the details opens the same explanation popup.
        if (product.prebidInformation?.preBid != null) {
            Spacer(Modifier.height(Space.large))
            PrebidDetails(
                product.prebidInformation!!.preBid!!.amount,
                product.prebidInformation!!.preBid!!.currency,
            ) {
                displayPopupInfo = true
            }
        }
    }

    // Shown either when the step asks for it for this product or when the local flag is set.
    // Continue always clears the flag but forwards to onPrebidPopUpClicked only when the step
    // opened the popup, so in that case the popup stays until the caller moves prebidStep on.
    if ((prebidStep is PreBidStep.DISPLAY_POPUP && prebidStep.id == product.id) || displayPopupInfo) {
        AutoBidExplanationPopUp(
            onLearnMoreCTAClick = onLearnMoreClicked,
            onContinueCTAClick = {
                if (prebidStep is PreBidStep.DISPLAY_POPUP && prebidStep.id == product.id) {
                    onPrebidPopUpClicked(product.id)
                }
                displayPopupInfo = false
            },
        )
    }

    // The error to show comes from the step; continue passes it back up and cancel dismisses the
    // popup.
    if (prebidStep is PreBidStep.DISPLAY_MISSING_INFO_POPUP && prebidStep.id == product.id) {
        MaxBidCurrentIssuePopUp(
            currentError = prebidStep.preBidError,
            onContinueCTAClick = onMissingInformationPopupClicked,
            onCancelCTAClick = onMissingInformationPopupDismiss,
        )
    }
}

/**
 * Example: prebidInformation with biddersNumber 0 gives false, as does a null prebidInformation.
 */
fun shouldDisplayMaxBidders(product: ProductModel): Boolean =
    product.prebidInformation != null && product.prebidInformation!!.biddersNumber > 0

/**
 * Maps the product's pre-bid state and the current step to the button state shown in an auction
 * row. It expects the state to be either ENABLE or DISABLE, since any other value fails the cast
 * below.
 */
fun computePrebidState(
    product: ProductModel,
    prebidStep: PreBidStep,
): PreBidButtonState {
    var prebidState = product.prebidState
    // Selected means the step shows the card or the finish screen for this exact product id.
    val selected = (prebidStep is PreBidStep.DISPLAY_CARD && prebidStep.id == product.id) ||
        (prebidStep is PreBidStep.FINISH && prebidStep.id == product.id)

    return when (prebidState) {
        is PreBidState.ENABLE -> {
            // An enabled product shows CLOSE while its card is open, so the same button dismisses
            // it, and PREBID otherwise.
            if (selected) PreBidButtonState.CLOSE else PreBidButtonState.PREBID
        }
        else -> {
            // Smart cast to read the error; a state that is neither ENABLE nor DISABLE throws
            // here.
            prebidState = prebidState as PreBidState.DISABLE
            // An existing pre-bid is shown as confirmed
            if (prebidState.error == PreBidError.ALREADY_PREBID &&
                product.prebidInformation?.preBid != null
            ) {
                // ALREADY_PREBID together with a recorded pre-bid shows the confirmed state.
                PreBidButtonState.CONFIRMED
            } else if (prebidState.error == PreBidError.UNAVAILABLE ||
                prebidState.error == PreBidError.ALREADY_PREBID
            ) {
                // UNAVAILABLE, or ALREADY_PREBID with no recorded pre-bid, shows no active pre-bid
                // action.
                PreBidButtonState.NONE
            } else {
                // Any other error still shows PREBID; PreBidButton also receives the raw state and
                // the missing-information callback.
                PreBidButtonState.PREBID
            }
        }
    }
}

/**
 * Preview of an empty list, so only the bottom content padding is laid out.
 */
@Preview
@Composable
fun ProductListPreview() {
    // Wraps the list in the app theme with a surface so colours and text styles resolve.
    VoggtThemeWithSurface {
        // A FINISH step with an empty id matches no product, so no row would count as selected
        // even if products were given.
        ProductList(
            products = emptyList(),
            canPurchaseProduct = true,
            prebidStep = PreBidStep.FINISH(id = ""),
            primaryColor = Color.Black,
            onProductPhotosClicked = { },
            onInstantBuyItemCLicked = { },
            onRestrictionInfoClicked = { },
            onFollowProductClicked = { _, _ -> },
            onProductClicked = {},
            preBidListener = object : PreBidListener {
                // Every listener method does nothing, so taps in the preview have no effect.
                override fun onPrebidButtonClicked(productId: String) {}
                override fun onPrebidButtonCloseClicked() {}
                override fun onMissingInformationPopupClicked(preBidError: PreBidError) {}
                override fun onMissingInformationPopupDismiss() {}
                override fun onMaxBidMissingInformation(productId: String, preBidError: PreBidError) {}
                override fun onConfirmPaymentAnimationEnded() {}
                override fun onLearnMoreClicked() {}
                override fun onPrebidPopUpClicked(productId: String) {}
                override fun onMaxBidValidated(productId: String, amount: Int) {}
            },
        )
    }
}

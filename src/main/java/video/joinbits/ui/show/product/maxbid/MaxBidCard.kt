/*
 * Lets a viewer pick a maximum bid for a product on a ticket-shaped card, then shows a
 * confirmation once payment is confirmed. MaxBidCard owns the amount, kept in hundredths of the
 * currency unit. The amount changes in three ways: the minus and plus AmountSelectorButton
 * controls, whose hold-to-repeat steps come from getValueForTimer, and the text field, which is
 * read back through parseAmount. The swipe button passes that amount to onMaxBidValidated. After
 * hasConfirmedPayment turns true, SuccessMaxBidCard shows the same amount, and the caller is told
 * five seconds later. PreBidButton, AutoBidPlacedLabel and PrebidDetails are the related button,
 * label and summary card used around it.
 */
package video.joinbits.ui.show.product.maxbid

import java.math.BigDecimal
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import java.util.Currency
import java.util.Locale
import video.joinbits.R
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.product.ProductPriceInfo
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.show.PreBidState
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.common.compose.effects.SlideAndExpandVisibility
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.home.order.common.ticketShape
import video.joinbits.ui.product.PreBidButtonState
import video.joinbits.ui.show.auction.SwipeBidButton
import video.joinbits.ui.show.auction.SwipeButtonParam
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.black100
import video.joinbits.ui.theme.errorPastel
import video.joinbits.ui.theme.offWhite130
import video.joinbits.ui.theme.offWhite150

/**
 * Shows either the editable max-bid form or the success card. Both share one measured,
 * ticket-shaped modifier.
 */
@Composable
fun MaxBidCard(
    visible: Boolean,
    productId: String,
    priceInfo: ProductPriceInfo,
    isLoading: Boolean,
    hasConfirmedPayment: Boolean,
    onInfoClicked: (String) -> Unit,
    onMaxBidValidated: (String, Int) -> Unit,
    onConfirmPaymentAnimationEnded: () -> Unit,
) {
    // Starts from priceInfo.price only once. Because remember has no key, a later priceInfo does
    // not reset it. It stays in place after the switch to the success card, which displays this
    // value.
    var prebidAmount by remember { mutableStateOf(priceInfo.price) }
    // Pixel height of the card. It is 0 until the first layout pass; after that,
    // onGloballyPositioned writes the real height back so the next pass draws ticketShape with it.
    var ticketHeight by remember { mutableStateOf(0) }
    val density = LocalDensity.current
    val ticketHeightDp = with(density) {
        ticketHeight.toDp()
    }
    // One modifier for both branches, so the edit column and the success card get the same outline
    // and feed the same height measurement.
    val modifier = Modifier
        .padding(top = Space.large)
        .fillMaxWidth()
        .ticketShape(ticketHeightDp)
        .background(black160)
        .padding(Space.large)
        .onGloballyPositioned { coordinates ->
            ticketHeight = coordinates.size.height
        }

    // Keyed on hasConfirmedPayment. When it turns true, the 5 s wait starts. If it turns false, or
    // the card leaves the composition first, the coroutine is cancelled and the callback never
    // runs.
    LaunchedEffect(hasConfirmedPayment) {
        if (hasConfirmedPayment) {
            delay(5_000)
            onConfirmPaymentAnimationEnded()
        }
    }

    SlideAndExpandVisibility(
        visible = visible,
        offset = -100
    ) {
        if (hasConfirmedPayment) {
            SuccessMaxBidCard(prebidAmount, priceInfo.currency, modifier)
        } else {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.max_bid_card_title),
                        style = Style.Common.body2.copy(color = offWhite150),
                    )
                    Spacer(modifier = Modifier.width(Space.small))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { onInfoClicked(productId) },
                        tint = offWhite150,
                    )
                }
                Spacer(modifier = Modifier.height(Space.small))
                Text(
                    text = stringResource(id = R.string.max_bid_card_description),
                    style = Style.Common.callout3.copy(color = offWhite130, textAlign = TextAlign.Center),
                )
                Spacer(modifier = Modifier.height(Space.superLarge))
                // Also true when the amount is 0, as it is after the field is emptied or holds
                // text parseAmount rejects.
                if (prebidAmount < priceInfo.price) {
                    Text(
                        text = stringResource(id = R.string.max_bid_card_error_price_set),
                        style = Style.Common.callout3.copy(color = errorPastel)
                    )
                    Spacer(modifier = Modifier.height(Space.small))
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Space.large),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Enabled only above the price (canBeEqual false), and the result never drops
                    // below it. With a price of 2000, an amount of 2050 and a step of 100, 1950 is
                    // raised back to 2000.
                    AmountSelectorButton("-", priceInfo.price, prebidAmount, false) {
                        prebidAmount = (prebidAmount - it).coerceAtLeast(priceInfo.price)
                    }
                    // 0 shows as an empty field rather than a zero, so the user can type from
                    // scratch. The field shows and reads the same plain number in currency units
                    // (1550 cents shows as 15.5), so an edit keeps the amount.
                    val amount = if (prebidAmount != 0) BigDecimal(prebidAmount).movePointLeft(2).stripTrailingZeros().toPlainString() else ""
                    // Keeps the text as typed (for example a trailing separator) while it still
                    // reads as the current amount.
                    var amountText by remember { mutableStateOf("") }
                    // Typing "15," parses to 1500, the same value "15" would give, so "15," stays
                    // visible. If plus then adds 100, the amount becomes 1600, "15," no longer
                    // matches, and the field switches to "16".
                    val shownAmount = if (prebidAmount != 0 && parseAmount(amountText) == prebidAmount) amountText else amount
                    // Any text that is not a plain number (empty, non-digits, or beyond Int range)
                    // becomes 0. That shows the error, empties the field and hides the swipe
                    // button.
                    TextField(
                        value = shownAmount,
                        onValueChange = {
                            amountText = it
                            prebidAmount = parseAmount(it)
                        },
                        "",
                        modifier = Modifier.width(90.dp),
                        textStyle = Style.Common.body3.copy(color = offWhite150),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            autoCorrect = false,
                            keyboardType = KeyboardType.Number
                        ),
                        shape = RoundedCornerShape(12.dp),
                    )
                    // Enabled from the price upward, and it adds the step with no ceiling. Below
                    // the price, including at 0, both buttons are disabled, so only typing can
                    // bring the amount back up.
                    AmountSelectorButton("+", priceInfo.price, prebidAmount, true) { prebidAmount += it }
                }
                Spacer(modifier = Modifier.height(Space.small))

                // Either a free-shipping text or the formatted fee; see
                // getProductShippingFeesText.
                Text(
                    text = getProductShippingFeesText(priceInfo),
                    style = Style.Common.callout5.copy(color = black100),
                )
                Spacer(modifier = Modifier.height(Space.superLarge))
                // The swipe button exists only at or above the price. onSwipe reads the amount
                // when the swipe happens, not when the lambda was created.
                if (prebidAmount >= priceInfo.price) {
                    SwipeBidButton(
                        params = SwipeButtonParam.PreBid(productId = productId),
                        onSwipe = { onMaxBidValidated(productId, prebidAmount) },
                        enable = true,
                        isLoading = isLoading,
                        marginEnd = Space.large,
                        modifier = Modifier,
                    )
                }
                Spacer(modifier = Modifier.height(Space.small))
                Text(
                    text = stringResource(id = R.string.max_bid_card_bottom_description),
                    style = Style.Common.callout3.copy(color = offWhite150),
                )
            }
        }
    }
}

/**
 * Confirmation layout: the amount formatted in the product currency above a validated pill. It
 * uses the caller's modifier, so it keeps the ticket shape and height tracking.
 */
@Composable
fun SuccessMaxBidCard(
    prebidAmount: Int,
    currency: Currency,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(
                id = R.string.max_bid_confirmation_card_message,
                CurrencyUtils.formatPrice(prebidAmount, currency),
            ),
            style = Style.Common.body2.copy(
                color = offWhite150,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(modifier = Modifier.height(Space.superLarge))
        ConfirmedOrderBox()
    }
}

/**
 * Rounded pill with an outline and a validated icon. It takes no input.
 */
@Composable
fun ConfirmedOrderBox() {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(black160)
            .border(1.dp, offWhite150, RoundedCornerShape(100.dp))
            .padding(horizontal = 30.dp, vertical = Space.small),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_validated),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = offWhite150
        )
    }
}

/**
 * A fee of exactly 0 selects the free-shipping string. Any other value, negative ones included, is
 * formatted with the product currency.
 */
@Composable
fun getProductShippingFeesText(product: ProductPriceInfo): String = if (product.shippingFees == 0)
    stringResource(id = R.string.show_shipping_cost_free)
else stringResource(
    id = R.string.show_shipping_cost,
    CurrencyUtils.formatPrice(product.shippingFees, product.currency),
)


/**
 * Round plus or minus control. A tap reports a step of 1. Holding it makes the effect below report
 * growing steps until release. Each caller decides how to apply the step.
 */
@Composable
fun AmountSelectorButton(
    text: String,
    productAmount: Int,
    currentValue: Int,
    canBeEqual: Boolean,
    onClick: (Int) -> Unit
) {
    // With productAmount 2000 and currentValue 2000, a canBeEqual control (plus) is enabled and
    // the other (minus) is not.
    val enabled = if (canBeEqual) {
        productAmount <= currentValue
    } else {
        productAmount < currentValue
    }
    // Read at composition, so the hold loop can use it from its coroutine.
    val haptic = LocalHapticFeedback.current
    // True between finger down and release or cancel. It drives the repeat loop.
    var isPressed by remember {
        mutableStateOf(false)
    }

    // While the button is held, repeat the click every 200 ms with a growing step
    LaunchedEffect(key1 = isPressed) {
        // Milliseconds held. It goes up by 200 only after each delay, so the first step fires as
        // soon as the press starts.
        var timer = 0
        while (isPressed) {
            // Fires once, on the second repeat, when the press has become a hold.
            if (timer == 200) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            }
            // Overlapping ranges resolve to the first match, so a timer of 1000 still gives 100.
            // Held 1.2 s, the steps at 0, 200, 400, 600, 800 and 1000 each add 100 (600 in total),
            // and the step at 1200 adds 500. The loop does not check enabled; the minus caller
            // relies on its floor instead.
            onClick(getValueForTimer(timer))
            delay(200)
            timer += 200
        }
    }

    // When disabled, the button drops both the tap handler and the press detector and gets a
    // filled background, so neither taps nor holds report anything.
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .border(
                width = 0.53.dp,
                color = if (enabled) offWhite150 else black120,
                shape = CircleShape
            )
            .then(
                if (enabled) Modifier
                    .clickable { onClick(1) }
                    .pointerInput(Unit) {
                        // tryAwaitRelease returns on either release or cancellation. The finally
                        // block also runs if the gesture coroutine is cancelled, so isPressed
                        // cannot stay true and keep the loop running.
                        detectTapGestures(onPress = {
                            isPressed = true
                            try {
                                this.tryAwaitRelease()
                            } finally {
                                isPressed = false
                            }
                        })
                    } else Modifier.background(black140)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(bottom = 2.dp),
            style = Style.Common.smallIcon.copy(
                color = if (enabled) offWhite150 else black120
            )
        )
    }
}

/**
 * A comma is accepted as the decimal separator. The text is scaled to hundredths: "15,5" gives
 * 1550 and "20" gives 2000. intValueExact throws on any fraction left over, so "1.234" gives 0,
 * and so do empty text, text BigDecimal rejects, and values past Int range.
 */
private fun parseAmount(text: String): Int =
    runCatching { BigDecimal(text.replace(',', '.')).movePointRight(2).intValueExact() }.getOrDefault(0)

// Step applied per repeat, growing with how long the button has been held (in ms)
fun getValueForTimer(timer: Int) = when (timer) {
    in 0..1000 -> 100
    in 1000..2000 -> 500
    in 2000..3000 -> 1_000
    in 3000..5000 -> 5_000
    in 5000..7000 -> 10_000
    else -> 20_000
}

/**
 * Picks the control from preBidButtonState. Only PREBID checks preBidState, and only when it is
 * clicked.
 */
@Composable
fun PreBidButton(
    modifier: Modifier,
    verticalPadding: Dp,
    horizontalPadding: Dp,
    preBidButtonState: PreBidButtonState,
    productId: String,
    preBidState: PreBidState,
    onPrebidButtonClicked: (String) -> Unit,
    onMissingInformation: (String, PreBidError) -> Unit,
    onPrebidButtonCloseClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (preBidButtonState) {
            // On click, an ENABLE state opens the card through onPrebidButtonClicked. Any other
            // state is cast to DISABLE, and its error goes to onMissingInformation along with the
            // product id.
            PreBidButtonState.PREBID -> {
                PrimaryButton(
                    text = stringResource(id = R.string.max_bid_button_title),
                    modifier = modifier,
                    iconRes = R.drawable.ic_bid_hammer,
                    iconModifier = Modifier.size(16.dp),
                    textStyle = Style.Common.callout2,
                    horizontalPadding = horizontalPadding,
                    verticalPadding = verticalPadding,
                    onClick = {
                        when (preBidState) {
                            is PreBidState.ENABLE -> onPrebidButtonClicked(productId)
                            else -> onMissingInformation(productId, (preBidState as PreBidState.DISABLE).error)
                        }
                    },
                )
            }

            // Closing is passed straight to the caller. There are no state checks here.
            PreBidButtonState.CLOSE -> {
                SecondaryButton(
                    text = stringResource(R.string.max_bid_button_close_card_title),
                    modifier = modifier,
                    iconRes = R.drawable.ic_chevron_up,
                    iconSize = 16.dp,
                    textStyle = Style.Common.callout2,
                    contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding),
                    onClick = onPrebidButtonCloseClicked
                )
            }

            PreBidButtonState.CONFIRMED -> {
                // The label is centred with the Column's own align, so the modifier passed to
                // PreBidButton is not used in this branch.
                AutoBidPlacedLabel(modifier = Modifier.align(Alignment.CenterHorizontally))
            }

            // Nothing is drawn, but the empty Column is still composed.
            PreBidButtonState.NONE -> Unit
        }
    }
}

/**
 * One-line "max bid placed" label followed by a small validated icon, laid out with the caller's
 * modifier.
 */
@Composable
fun AutoBidPlacedLabel(
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.product_row_max_bid_placed_title),
            style = Style.Common.callout3.copy(color = offWhite150)
        )

        Spacer(modifier = Modifier.width(Space.mini))
        Icon(
            painter = painterResource(R.drawable.ic_validated),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = offWhite150,
        )
    }
}

/**
 * Read-only ticket card showing a confirmed max bid amount, with an info icon that calls
 * onInfoClicked.
 */
@Composable
fun PrebidDetails(
    amount: Int,
    currency: Currency,
    onInfoClicked: () -> Unit
) {
    // Same height feedback as MaxBidCard: the shape is drawn with 0 until the first layout reports
    // the real height.
    var ticketHeight by remember { mutableStateOf(0) }
    val density = LocalDensity.current
    val ticketHeightDp = with(density) {
        ticketHeight.toDp()
    }
    val modifier = Modifier
        .fillMaxWidth()
        .ticketShape(ticketHeightDp)
        .background(black160)
        .padding(Space.large)
        .onGloballyPositioned { coordinates ->
            ticketHeight = coordinates.size.height
        }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.max_bid_confirmed_row_description),
                style = Style.Common.callout2.copy(color = offWhite150),
            )
            Spacer(modifier = Modifier.width(Space.mini))
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable { onInfoClicked() },
                tint = offWhite150,
            )
        }

        Spacer(modifier = Modifier.height(Space.large))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.max_bid_confirmed_row_amount),
                style = Style.Common.callout3.copy(color = offWhite150)
            )
            // Takes all leftover width, which pushes the formatted amount to the right edge of the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = CurrencyUtils.formatPrice(amount, currency),
                style = Style.Common.callout3.copy(color = offWhite150)
            )
        }
    }
}

/**
 * Preview of the editing state. The amount starts at the price given to ProductPriceInfo, in the
 * device locale's currency.
 */
@Preview
@Composable
fun MaxBidCardPreview() {
    MaxBidCard(
        visible = true,
        productId = "1",
        priceInfo = ProductPriceInfo(2_000_000, Currency.getInstance(Locale.getDefault()), 200),
        isLoading = false,
        hasConfirmedPayment = false,
        onInfoClicked = {},
        onMaxBidValidated = { _, _ -> },
        onConfirmPaymentAnimationEnded = {},
    )
}

/**
 * Preview of the success state. The 5 s effect ends in an empty callback, so the card stays as it
 * is.
 */
@Preview
@Composable
fun MaxBidCardConfirmBiddingPreview() {
    MaxBidCard(
        visible = true,
        productId = "1",
        priceInfo = ProductPriceInfo(2_000_000, Currency.getInstance(Locale.getDefault()), 200),
        isLoading = false,
        hasConfirmedPayment = true,
        onInfoClicked = {},
        onMaxBidValidated = { _, _ -> },
        onConfirmPaymentAnimationEnded = {},
    )
}

/*
 * Builds the auction bidding controls for a show screen: a pill-shaped field for a custom bid
 * amount next to a swipe-to-bid button, plus a small legal notice and a preview. BidButtonsRow
 * passes the auction data to both controls and turns their events into calls on an
 * AuctionBidListener. The custom field keeps its own text as state, accepts only digits, and hands
 * the typed text to the listener when the keyboard's Done action fires. When the viewer is already
 * the current winner, both controls are disabled together.
 */
package video.joinbits.ui.show.auction

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Currency

import video.joinbits.R
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black100
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.grey150
import video.joinbits.ui.theme.offWhite150

/**
 * The same !isCurrentWinner flag drives both children, so a winning viewer can neither swipe nor
 * enter a custom amount until someone outbids them.
 */
@Composable
fun BidButtonsRow(
    auctionId: String,
    isCurrentWinner: Boolean,
    bidAmountSuggestion: Int,
    currency: Currency,
    listener: AuctionBidListener,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
    ) {
        OtherButton(
            enable = !isCurrentWinner,
            onClick = { listener.onOtherBidClick(it) },
            onFocus = { listener.onOtherBidFocus() },
        )
        // The field is a fixed 130dp wide, and the swipe button's weight(1f) makes it fill
        // whatever width is left after the field and this spacer.
        Spacer(Modifier.width(Space.small))
        SwipeBidButton(
            SwipeButtonParam.Auction(
                auctionId = auctionId,
                amount = bidAmountSuggestion,
                currency = currency,
            ),
            onSwipe = { listener.onBidClick() },
            enable = !isCurrentWinner,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * The amount reaches onClick as a digit-only string rather than a number, so any parsing or range
 * checks happen in the caller; typing "1a2" produces "12".
 */
@Composable
fun OtherButton(
    enable: Boolean,
    onClick: (String) -> Unit,
    onFocus: (() -> Unit)? = null,
) {
    // The typed amount lives only in this composable, is kept across recompositions, and is
    // cleared after each Done action.
    var otherAmount by remember { mutableStateOf("") }

    BasicTextField(
        value = otherAmount,
        // only digits are accepted as a custom amount
        onValueChange = { otherAmount = it.filter { it.isDigit() } },
        modifier = Modifier
            .width(130.dp)
            .height(40.dp)
            .onFocusChanged {
                // onFocusChanged also reports focus loss, so this check limits the callback to the
                // moment the field gains focus.
                if (it.isFocused) onFocus?.invoke()
            },
        enabled = enable,
        cursorBrush = SolidColor(offWhite150),
        textStyle = Style.Common.body4.copy(color = offWhite150),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                if (otherAmount.isNotEmpty()) {
                    // An empty field sends nothing, but the field is cleared in both cases; Done
                    // on "250" sends "250" and then resets the text to "".
                    onClick(otherAmount)
                }
                otherAmount = ""
            }
        ),
        decorationBox = {
            Box(
                modifier = Modifier
                    .background(black160, RoundedCornerShape(100.dp))
                    .border(
                        width = 1.dp,
                        color = if (enable) offWhite150 else grey150,
                        shape = RoundedCornerShape(100.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The decoration draws a single Text that shows either the localized placeholder
                // or the typed digits, cut to one line with an ellipsis.
                Text(
                    text = if (otherAmount.isEmpty()) {
                        stringResource(R.string.show_auction_custom_amount_button_title)
                    } else {
                        otherAmount
                    },
                    style = Style.Common.body4.copy(
                        color = if (enable) offWhite150 else grey150,
                        lineHeight = 24.sp,
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    )
}

/**
 * Shows one localized terms-and-conditions sentence in 11sp text, aligned to the end edge.
 */
@Suppress("LocalVariableName")
@Composable
fun GermanAustrianPreBidLegalText(
    modifier: Modifier = Modifier,
) {
    val termsAndConditionline =
        stringResource(R.string.show_german_austrian_pro_seller_terms_and_conditions_bid_description)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // For this child, align(CenterEnd) overrides the Box's TopStart contentAlignment, so the
        // text sits vertically centered against the end edge.
        Text(
            text = termsAndConditionline,
            fontSize = 11.sp,
            lineHeight = 15.sp,
            color = black100,
            textAlign = TextAlign.End,
            modifier = Modifier
                .wrapContentSize()
                .align(alignment = Alignment.CenterEnd)
        )
    }
}

/**
 * Renders the row in light and dark themes with a USD suggestion of 20, an empty auction id and a
 * listener that ignores every event.
 */
@PreviewLightDark
@Composable
private fun BidButtonsRowPreview() {
    VoggtTheme {
        BidButtonsRow(
            auctionId = "",
            isCurrentWinner = false,
            bidAmountSuggestion = 20,
            currency = Currency.getInstance("USD"),
            listener = object : AuctionBidListener {
                override fun onOtherBidFocus() {}
                override fun onOtherBidClick(amount: String) {}
                override fun onBidClick() {}
            }
        )
    }
}

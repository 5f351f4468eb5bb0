/*
 * Draws a promotion as a ticket-shaped card, with two offset copies behind it so it looks like a
 * stack. The text column measures its own height in pixels and stores it in remembered state. The
 * background layers and border shapes then read that state, so they take their height from the
 * text after one layout pass. The headline, amount, subtitle and expiry line are chosen from the
 * promotion's type, its info and canPurchase. Two previews render sample Campaign and Welcome
 * promotions.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Currency
import java.util.Locale
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.model.user.PromotionType
import video.joinbits.ui.home.order.common.TicketShape
import video.joinbits.ui.home.order.common.ticketShape
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.transparent
import video.joinbits.utils.getPromotionTicketWidth

/**
 * When canPurchase is false, the card shows the missing-information subtitle and hides the
 * expiration line. onClick is attached only to the front text column.
 */
@Composable
fun PromotionalIncentiveCard(promotion: Promotion, canPurchase: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(black150)
            .padding(
                start = Space.small,
                top = Space.large,
                end = Space.small,
                bottom = Space.large,
            )
    ) {
        // This holds the Configuration, not a Context; remember has no key, so the width computed
        // from the first configuration seen is kept across recompositions.
        val context = LocalConfiguration.current
        val ticketWidth = remember { context.getPromotionTicketWidth() }
        // Pixel height of the front column, written by its onGloballyPositioned callback. It
        // starts at 0, so every height-bound layer is zero tall until the first layout reports a
        // size.
        var ticketHeight by remember { mutableStateOf(0) }
        // The corner radius is converted to pixels because it is passed to TicketShape next to
        // ticketHeight, which is also in pixels.
        val borderRadius = with(LocalDensity.current) { 16.dp.toPx() }
        val heightDp = with(LocalDensity.current) { ticketHeight.toDp() }
        // This modifier is shared by both back copies; each copy puts its own padding first.
        // Padding applied before width adds space before the ticket, so with stackOffset =
        // Space.small the copies land small and 2 × small right of and below the front.
        val stackedTicketModifier = Modifier
            .width(ticketWidth)
            .height(heightDp)
            .ticketShape(heightDp)
            .border(
                width = 1.dp,
                color = offWhite150,
                shape = TicketShape(ticketHeight, borderRadius)
            )
            .background(black160)
        val stackOffset = Space.small
        // Two offset copies of the ticket drawn behind the card to give a stacked look
        Box {
            // Earlier children of a Box are drawn underneath later ones, so this farthest copy is
            // drawn first.
            Box(
                modifier = Modifier
                    .padding(start = stackOffset * 2, top = stackOffset * 2)
                    .then(stackedTicketModifier)
            )
            Box(
                modifier = Modifier
                    .padding(start = stackOffset, top = stackOffset)
                    .then(stackedTicketModifier)
            )
            // This gets an opaque black160 ticket fill at the front position, because the Column
            // above uses a transparent background. Without it the offset copies would show through
            // the text.
            CardShapeBackground(
                modifier = Modifier
                    .width(ticketWidth)
                    .height(heightDp)
                    .ticketShape(heightDp)
                    .background(black160)
            )
            // The Column has no height modifier, so its content sets its height.
            // onGloballyPositioned comes before padding in the chain, so the reported height
            // includes the vertical padding.
            Column(
                modifier = Modifier
                    .width(ticketWidth)
                    .ticketShape(heightDp)
                    .border(
                        width = 1.dp,
                        color = offWhite150,
                        shape = TicketShape(ticketHeight, borderRadius)
                    )
                    .background(transparent)
                    .onGloballyPositioned { coordinates ->
                        ticketHeight = coordinates.size.height
                    }
                    .clickable(onClick = onClick)
                    .padding(horizontal = Space.large, vertical = Space.small)
            ) {
                // Campaign and Welcome share the campaign title, and every other type falls back
                // to the referral title.
                val headline = when (promotion.promotionType) {
                    is PromotionType.Campaign, is PromotionType.Welcome -> R.string.promotion_campaign_banner_title
                    else -> R.string.promotion_referral_banner_title
                }
                Row(verticalAlignment = Alignment.Top) {
                    // A Flat amount is formatted with its currency, while a Percentage prints only
                    // the number, so 10 becomes "10%". Its currency and maxAmount are not used
                    // here.
                    val promotionAmount = when (val x = promotion.promotionInfo) {
                        is PromotionInfo.Flat -> CurrencyUtils.formatPrice(x.amount, x.currency)
                        is PromotionInfo.Percentage -> "${x.percentage}%"
                    }
                    Text(
                        text = stringResource(id = headline, promotionAmount),
                        style = Style.Common.body4.copy(offWhite150, fontSize = 24.sp),
                    )
                }
                val bodyCopy = if (canPurchase)
                    R.string.promotion_banner_subtitle
                else
                    R.string.promotion_missing_information_subtitle
                Text(
                    text = stringResource(id = bodyCopy),
                    color = offWhite150,
                    style = Style.Common.callout3.copy(fontSize = 16.sp),
                )
                // The date pattern comes from a string resource and is applied with the device's
                // default locale through Joda's DateTime.toString(pattern, locale).
                if(canPurchase) {
                    Text(
                        text = stringResource(
                            R.string.promotion_banner_expiration_date,
                            promotion.promotionExpirationDate.toString(
                                stringResource(R.string.orders_summary_date_format),
                                Locale.getDefault()
                            )
                        ),
                        style = Style.Common.callout3.copy(black120, fontSize = 16.sp),
                    )
                }
            }
        }
    }
}

/**
 * Sample 10% Campaign promotion that expires seven days after the moment the preview renders.
 */
@Preview
@Composable
fun PromotionalIncentiveCardPreview() {
    VoggtThemeWithSurface {
        PromotionalIncentiveCard(
            promotion = Promotion(
                id = "",
                promotionType = PromotionType.Campaign,
                promotionInfo = PromotionInfo.Percentage(percentage = 10, currency = Currency.getInstance("EUR"), maxAmount = 2000),
                promotionExpirationDate = DateTime.now().plusDays(7),
            ),
            canPurchase = true,
            onClick = {},
        )
    }
}

/**
 * Same data as the Campaign preview but with Welcome type, which resolves to the same campaign
 * headline.
 */
@Preview
@Composable
fun WelcomePromotionalIncentiveCardPreview() {
    VoggtThemeWithSurface {
        PromotionalIncentiveCard(
            promotion = Promotion(
                id = "",
                promotionType = PromotionType.Welcome,
                promotionInfo = PromotionInfo.Percentage(percentage = 10, currency = Currency.getInstance("EUR"), maxAmount = 2000),
                promotionExpirationDate = DateTime.now().plusDays(7),
            ),
            canPurchase = true,
            onClick = {},
        )
    }
}

/*
 * Renders a dismissible referral-promotion card drawn as a ticket-shaped panel, with two outlined
 * copies stacked behind it, plus a preview of it. The content column measures its own pixel height
 * and stores it in state. That height then sizes the filled background and the stacked copies, and
 * feeds both the ticket clip and the border shape. So the first frame draws them at zero height,
 * and a recomposition follows once the measurement arrives. Taps on the card go to onClick and
 * taps on the close icon go to onClose.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import java.util.Currency
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.feed.ShowsUserData
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.ui.home.order.common.TicketShape
import video.joinbits.ui.home.order.common.ticketShape
import video.joinbits.ui.theme.Black150
import video.joinbits.ui.theme.Black160
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.Transparent
import video.joinbits.utils.getPromotionTicketWidth

@Composable
fun ReferFriendCard(
    userData: ShowsUserData,
    onClick: () -> Unit,
    onClose: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Black150)
            .padding(
                start = Space.small, end = Space.small,
                top = Space.large, bottom = Space.large
            )
    ) {
        val configuration = LocalConfiguration.current
        // Remember has no key, so the first computed width is kept for as long as this composable
        // stays in the composition, even if the configuration object changes.
        val promotionTicketWidth = remember { configuration.getPromotionTicketWidth() }
        var height by remember { mutableStateOf(0) }
        val density = LocalDensity.current
        // TicketShape takes pixel values, the pixel height and this radius, while the ticketShape
        // modifier takes the height in dp, so both units are kept.
        val cornerRadius = with(density) { 16.dp.toPx() }
        val heightDp = with(LocalDensity.current) {
            height.toDp()
        }
        // Filled layer with the same width, height and ticket clip as the content column. It draws
        // directly beneath that column, whose own background is transparent.
        val cardBackgroundModifier = Modifier
            .width(promotionTicketWidth)
            .height(heightDp)
            .ticketShape(heightDp)
            .background(color = Black160)
        val stackedCardModifier = Modifier
            .width(promotionTicketWidth)
            .height(heightDp)
            .ticketShape(heightDp)
            .border(
                width = 1.dp,
                color = OffWhite150,
                shape = TicketShape(height, cornerRadius)
            )
            .background(Black160)

        // Two outlined copies of the card, offset down and to the right, stacked behind it
        Box {
            // Box children draw in order, so this copy, offset by two small spaces, is lowest. The
            // copy offset by one space sits above it, then the filled background, then the
            // content.
            Box(
                modifier = Modifier
                    .padding(start = 2 * Space.small, top = 2 * Space.small)
                    .then(stackedCardModifier)
            )
            Box(
                modifier = Modifier
                    .padding(start = Space.small, top = Space.small)
                    .then(stackedCardModifier)
            )
            CardShapeBackground(modifier = cardBackgroundModifier)
            // The column has no fixed height. Its measured height drives every other layer, and
            // its width matches promotionTicketWidth so the copies line up with it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .width(promotionTicketWidth)
                    .ticketShape(heightDp)
                    .border(
                        width = 1.dp,
                        color = OffWhite150,
                        shape = TicketShape(height, cornerRadius)
                    )
                    .background(color = Transparent)
                    .onGloballyPositioned {
                        // Writing the state recomposes with the new heightDp. With the default
                        // equality policy, writing an unchanged height triggers no further
                        // recomposition.
                        height = it.size.height
                    }
                    .clickable(onClick = onClick)
                    .padding(horizontal = Space.large, vertical = Space.small)
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Callers must only show this card when referralPromotionInfo is set, because
                    // !! throws on null. A Flat promotion formats its amount with its currency. A
                    // Percentage promotion inserts, for example, "15%" for a percentage of 15.
                    val text = when (val promotionInfo = userData.referralPromotionInfo!!) {
                        is PromotionInfo.Flat -> stringResource(
                            R.string.promotion_referral_program_banner_title,
                            CurrencyUtils.formatPrice(promotionInfo.amount, promotionInfo.currency)
                        )

                        is PromotionInfo.Percentage -> stringResource(
                            R.string.promotion_referral_program_percentage_banner_title,
                        ("${promotionInfo.percentage}%")
                        )
                    }
                    // After the fixed-width Spacer, the remaining row width is split 10:1. For
                    // example, 220dp remaining gives the title 200dp and the close-icon box 20dp.
                    Text(
                        text = text,
                        style = Style.Common.body4.copy(lineHeight = 24.sp),
                        color = OffWhite150,
                        maxLines = 2,
                        modifier = Modifier.weight(10f)
                    )
                    Spacer(modifier = Modifier.width(Space.small))
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(24.dp)
                            .padding(vertical = 4.dp)
                    ) {
                        // The icon has its own clickable inside the column's clickable, so taps on
                        // the icon reach onClose rather than the card's onClick.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close_white),
                            contentDescription = null,
                            tint = OffWhite150,
                            modifier = Modifier
                                .clickable { onClose() }
                                .align(Alignment.Center)
                        )
                    }
                }
                // The subtitle has no maxLines, so long translations wrap and increase the
                // measured height that sizes the layers behind it.
                Text(
                    text = stringResource(R.string.promotion_referral_program_banner_subtitle),
                    style = Style.Common.callout3.copy(lineHeight = 16.sp),
                    color = OffWhite150
                )
            }
        }
    }
}

@Preview
@Composable
fun ReferFriendCardPreview() {
    VoggtThemeWithSurface {
        // Sample data with a Flat promotion exercises the currency-formatting branch of the title.
        ReferFriendCard(
            userData = ShowsUserData(
                hasAvatar = true,
                hasPaymentMethod = true,
                hasShippingAddress = true,
                isEligibleToReferralProgram = true,
                referralPromotionInfo = PromotionInfo.Flat(amount = 500, currency = Currency.getInstance("EUR")),
                promotion = null
            ),
            onClick = {},
            onClose = {}
        )
    }
}

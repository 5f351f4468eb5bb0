/*
 * Draws a show's pre-start card with a countdown that is shown only until the start date, then the
 * show's name and description. The countdown is tinted with the show's parent-category primary
 * color and told whether to use 24-hour time. A private preview renders the card with the sample
 * show built by previewShowData, which other previews can also use.
 */
package video.joinbits.ui.show.preshow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Currency
import org.joda.time.DateTime
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.show.preshow.countdown.ShowCountdown
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite120
import video.joinbits.ui.theme.offWhite140
import video.joinbits.utils.DateUtils

/**
 * Callers control outer layout through modifier; is24HourFormat only reaches the countdown and
 * defaults to true.
 */
@Composable
fun PreShowDateCard(
    show: ShowData,
    modifier: Modifier = Modifier,
    is24HourFormat: Boolean = true
) {
    // The horizontal padding is applied before the width, so it acts as an outer margin;
    // IntrinsicSize.Max then sizes the card to its widest child's maximum intrinsic width rather
    // than filling the parent.
    Card(
        modifier = modifier
            .padding(horizontal = Space.large)
            .width(IntrinsicSize.Max),
        shape = largeRoundedShape,
        colors = CardDefaults.cardColors(containerColor = black160),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // Only the countdown uses this color; the title and description keep fixed theme colors.
        val color = Color(show.category.parent.primaryColor)
        Column(
            modifier = Modifier.padding(Space.large),
            verticalArrangement = Arrangement.spacedBy(Space.small)
        ) {
            // DateUtils.isPassed is checked each time this composes, so a show whose start date
            // has passed shows only its name and description.
            if (!DateUtils.isPassed(show.startDate)) {
                ShowCountdown(
                    startDate = show.startDate,
                    color = color,
                    modifier = Modifier.align(Alignment.Start),
                    is24HourFormat = is24HourFormat
                )
                // The divider sits inside the same branch so a lone separator never appears above
                // the text when the countdown is hidden.
                Divider(thickness = 1.dp, color = offWhite120)
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The name is limited to one line and ends in an ellipsis when too long;
                // lineHeight is overridden on top of body4.
                Text(
                    text = show.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Style.Common.body4.copy(
                        color = offWhite140,
                        lineHeight = 24.sp
                    )
                )
                // The description gets at most two lines before the ellipsis.
                Text(
                    text = show.description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Style.Common.callout3.copy(
                        color = black120
                    )
                )
            }
        }
    }
}

@Composable
@Preview
private fun PreShowDateCardPreview() {
    // The sample start date is read when the preview composes; if that is before the start, the
    // countdown branch is taken.
    val show = previewShowData()
    VoggtTheme {
        // No hour format is passed, so the preview uses the default 24-hour format.
        PreShowDateCard(show)
    }
}

/** An upcoming show for the previews: it starts in 12 s and its seller isn't followed. */
internal fun previewShowData() = ShowData(
    id = "12",
    name = "El famoso",
    description = "Not very long description, but still enough to see how it looks like",
    countryCodeIso2 = "FR",
    startDate = DateTime().plus(12000),
    currency = Currency.getInstance("EUR"),
    isBroadcasting = false,
    isReminded = false,
    seller = ShowData.Seller(
        id = "15",
        username = "Jo",
        avatarUrl = null,
        countryCodeIso2 = "FR",
        isFollowing = false,
        isInfluencer = false,
        sellerRestriction = ShowData.SellerRestriction(isGermanAustrian = false, isProfessional = false),
        rating = 4.0,
    ),
    comments = emptyList(),
    moderationReaction = null,
    isBlockedFromCommenting = false,
    initialViewersCount = 0,
    currentAuction = null,
    currentGiveaway = null,
    category = Show.Category("1", "pokémon", ShowParentCategory("2", -7875525, -15253753, "")),
    isPaymentPreAuthorizationRequired = false,
    paymentPreAuthorizationAmount = null,
)

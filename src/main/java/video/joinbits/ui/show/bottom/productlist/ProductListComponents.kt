/*
 * Compose pieces for a product list row: a notification bell toggle, a label-and-price column, and
 * single-purpose title and description texts, followed by previews. PriceBlockWithNotif places the
 * bell, which appears only for active rows, to the left of PriceBlock in a centered Row. The bell
 * keeps no state of its own. It reports the flipped follow flag through onFollow, and the icon
 * changes only once the caller passes the new value back in as isFollowing. The isActive flag sets
 * the text color and decides whether the bell is shown.
 */
package video.joinbits.ui.show.bottom.productlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.ui.theme.Black120
import video.joinbits.ui.theme.Black130
import video.joinbits.ui.theme.Brand100
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.VoggtTheme

/**
 * Stateless toggle. A tap calls onFollow with the inverse of the current flag, so isFollowing =
 * false yields onFollow(true). The same flag picks both the drawable and the tint.
 */
@Composable
fun NotifyProductLaunchButton(
    primaryColor: Color,
    isFollowing: Boolean,
    onFollow: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifiers apply outer to inner. The clip comes before clickable so the ripple stays
    // circular, and the padding comes after clickable so the touch area includes the padding. The
    // size then fixes the icon content at 21dp inside that padding. No start padding is added.
    Icon(
        painter = painterResource(
            id = if (isFollowing) {
                R.drawable.ic_notify_me_filled
            } else {
                R.drawable.ic_notify_me_unfilled
            },
        ),
        contentDescription = null,
        modifier = modifier
            .clip(CircleShape)
            .clickable { onFollow(!isFollowing) }
            .padding(top = Space.micro, end = Space.micro, bottom = Space.micro)
            .size(21.dp),
        tint = if (isFollowing) primaryColor else OffWhite150,
    )
}

/**
 * When isActive is false, isFollowing, onFollow and notificationBellColor have no effect because
 * the bell is not composed. notificationBellColor tints the bell only while following; otherwise
 * the bell uses OffWhite150.
 */
@Composable
fun PriceBlockWithNotif(
    labelText: String,
    isActive: Boolean,
    isFollowing: Boolean,
    onFollow: (Boolean) -> Unit,
    notificationBellColor: Color,
    modifier: Modifier = Modifier,
    priceText: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bell's own end padding of Space.mini is the only gap between it and the price
        // column.
        if (isActive) {
            NotifyProductLaunchButton(
                isFollowing = isFollowing,
                onFollow = onFollow,
                modifier = Modifier.padding(end = Space.mini),
                primaryColor = notificationBellColor,
            )
        }
        // The caller's modifier goes to the Row, so PriceBlock is given none and keeps its
        // intrinsic size.
        PriceBlock(
            labelText = labelText,
            isActive = isActive,
            priceText = priceText,
        )
    }
}

/**
 * Shows an optional label above an optional price, and both use one color. If the label is blank
 * and priceText is null, the Column is composed with no children.
 */
@Composable
fun PriceBlock(
    labelText: String,
    isActive: Boolean,
    modifier: Modifier = Modifier,
    priceText: String? = null,
) {
    // Active rows use OffWhite150 for both lines and inactive rows use Black130, which makes them
    // look muted.
    val textColor = if (isActive) OffWhite150 else Black130
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // A blank label, such as "" or "   ", is skipped entirely so no empty line takes vertical
        // space.
        if (labelText.isNotBlank()) {
            // Font padding is removed, and the label's line box is top-aligned with the bottom of
            // its last line trimmed, which pulls it tight against the price below. With maxLines =
            // 1 and no overflow setting, longer labels are cut off without an ellipsis.
            Text(
                text = labelText,
                style = Style.Common.callout3.copy(
                    color = textColor,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Top,
                        trim = LineHeightStyle.Trim.LastLineBottom,
                    ),
                ),
                maxLines = 1,
            )
        }
        // Only null hides the price. An empty string still composes a Text, unlike the blank check
        // on the label.
        if (priceText != null) {
            // This mirrors the label's trimming: the price is bottom-aligned with the top of its
            // first line trimmed, so the two lines sit close together. No maxLines is set, so the
            // price can wrap.
            Text(
                text = priceText,
                style = Style.Common.title3.copy(
                    color = textColor,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Bottom,
                        trim = LineHeightStyle.Trim.FirstLineTop,
                    ),
                ),
            )
        }
    }
}

/**
 * Wraps at most two lines and ends overflowing text with an ellipsis.
 */
@Composable
fun ProductTitle(name: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = name,
        style = Style.Common.callout1,
        color = OffWhite150,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Top padding is added after the caller's modifier, so it always separates the description from
 * the element above. The text is limited to one line with no ellipsis.
 */
@Composable
fun ProductDescription(description: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.padding(top = Space.micro),
        text = description,
        style = Style.Common.callout3,
        color = Black120,
        maxLines = 1,
    )
}

/**
 * Each preview wraps its component in VoggtTheme so theme-dependent styles resolve.
 */
@Preview(showBackground = true, name = "NotifyProductLaunchButton - Following")
@Composable
fun NotifyProductLaunchButtonFollowingPreview() {
    VoggtTheme {
        NotifyProductLaunchButton(
            isFollowing = true,
            onFollow = {},
            primaryColor = Brand100,
        )
    }
}

@Preview(showBackground = true, name = "NotifyProductLaunchButton - Not Following")
@Composable
fun NotifyProductLaunchButtonNotFollowingPreview() {
    VoggtTheme {
        NotifyProductLaunchButton(
            isFollowing = false,
            onFollow = {},
            primaryColor = Brand100,
        )
    }
}

@Preview(showBackground = true, name = "ProductTitle")
@Composable
fun ProductTitlePreview() {
    VoggtTheme {
        // A long name without spaces forces a break inside the word and shows the two-line
        // ellipsis.
        ProductTitle(
            name = "SnowMakerProSnowMakerProSnowMakerProSnowMakerProSnowMakerPro",
        )
    }
}

@Preview(showBackground = true, name = "ProductDescription")
@Composable
fun ProductDescriptionPreview() {
    VoggtTheme {
        // A long text shows the description clipped to one line.
        ProductDescription(
            description = "Pellentesque eget odio quis quam venenatis luctus. Phasellus tincidunt laoreet urna sit amet placerat. Suspendisse lobortis orci mi, feugiat luctus justo dictum non. Mauris bibendum, libero eu mollis lacinia, justo dui dictum neque, a tempor",
        )
    }
}

/**
 * Renders in both light and dark modes, with the label and price swapped in role to check the line
 * spacing.
 */
@PreviewLightDark
@Composable
fun PriceBlockPreview() {
    VoggtTheme {
        PriceBlock(
            labelText = "Fr 18.--",
            isActive = true,
            priceText = "Open",
        )
    }
}

@Preview(showBackground = true, name = "PriceBlockWithNotif - Active - FollowOn")
@Composable
fun PriceBlockWithNotifActivePreview() {
    VoggtTheme {
        // Active and following, so the bell shows the filled icon tinted Brand100.
        PriceBlockWithNotif(
            labelText = "Fr 18.--",
            isActive = true,
            priceText = "Fr 12.--",
            isFollowing = true,
            onFollow = {},
            notificationBellColor = Brand100,
        )
    }
}

@Preview(showBackground = true, name = "PriceBlockWithNotif - Active - FollowOff")
@Composable
fun PriceBlockWithNotifOffActivePreview() {
    VoggtTheme {
        PriceBlockWithNotif(
            labelText = "Fr 18.--",
            isActive = true,
            priceText = "Fr 12.--",
            isFollowing = false,
            onFollow = {},
            notificationBellColor = Brand100,
        )
    }
}

@Preview(showBackground = true, name = "PriceBlockWithNotif - Non-active - FollowOff")
@Composable
fun PriceBlockWithNotifNonActivePreview() {
    VoggtTheme {
        // Inactive, so the bell is hidden and both lines use Black130.
        PriceBlockWithNotif(
            labelText = "Fr 18.--",
            isActive = false,
            priceText = "Fr 12.--",
            isFollowing = false,
            onFollow = {},
            notificationBellColor = Brand100,
        )
    }
}

@Preview(showBackground = true, name = "PriceBlockWithNotif - No price")
@Composable
fun PriceBlockWithNotifNoPricePreview() {
    VoggtTheme {
        // A null price leaves only the single-line label, which is long enough to be cut off.
        PriceBlockWithNotif(
            labelText = "Hello youtuber, how are you?",
            isActive = false,
            priceText = null,
            isFollowing = false,
            onFollow = {},
            notificationBellColor = Brand100,
        )
    }
}

@Preview(showBackground = true, name = "PriceBlockWithNotif - Unsold label")
@Composable
fun PriceBlockWithNotifUnsoldPreview() {
    VoggtTheme {
        PriceBlockWithNotif(
            labelText = "unsold",
            isActive = false,
            priceText = "Fr 12.--",
            isFollowing = false,
            onFollow = {},
            notificationBellColor = Brand100,
        )
    }
}

/*
 * Renders the top overlay of a show: a seller block on the left, a right-hand cluster with an
 * optional live badge, a viewer counter and either a streaming indicator or a reduce button, and a
 * follow button row underneath. ShowTopInfo composes these pieces from a Seller and a few state
 * flags. It forwards every tap to ShowTopInfoListener and keeps only one piece of local state,
 * which decides whether the follow row is visible. An effect keyed on isFollowing drives that
 * state. The smaller composables are public and take only values or a plain callback, so other
 * screens can reuse them on their own.
 */
package video.joinbits.ui.show.top

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import video.joinbits.R
import video.joinbits.core.android.CountriesHelper
import video.joinbits.core.android.simpleFadeOut
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.user.AvatarFrameCosmetics
import video.joinbits.ui.common.compose.buttons.ReduceButton
import video.joinbits.ui.common.compose.effects.AnimatedCounter
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.defaultTextShadow
import video.joinbits.ui.theme.grey150
import video.joinbits.ui.theme.grey160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Builds two stacked parts: the seller-and-indicators row, then a fixed-height follow row. Every
 * callback either passes seller.id or takes no argument.
 */
@Composable
fun ShowTopInfo(
    modifier: Modifier = Modifier,
    seller: Seller,
    isBroadcasting: Boolean,
    isStreaming: Boolean,
    isFollowing: Boolean,
    viewersCount: Int,
    listener: ShowTopInfoListener,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // While streaming, the row centers its children vertically; otherwise it aligns them to
        // the top.
        val verticalAlignment = if (isStreaming) Alignment.CenterVertically else Alignment.Top
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = verticalAlignment,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives this block only the width left after the right-hand cluster is
            // measured, so a long handle is ellipsized instead of pushing the indicators off
            // screen. Because clickable comes before padding, the touch area includes the
            // Space.small horizontal padding.
            UserCountryAndRate(
                username = seller.username,
                avatarUrl = seller.avatarUrl,
                avatarFrameCosmetics = seller.avatarFrameCosmetics,
                countryCodeIso2 = seller.countryCodeIso2,
                rating = seller.rating,
                isInfluencer = seller.isInfluencer,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .clickable { listener.onOpenSellerProfile(seller.id) }
                    .padding(horizontal = Space.small),
            )
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
            ) {
                // The live badge appears only while broadcasting; hasHorizontalPadding = true puts
                // a 19 dp margin outside the badge on each side.
                if (isBroadcasting) {
                    LiveIndicator(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        hasHorizontalPadding = true,
                    )
                }

                ViewerCount(
                    count = viewersCount,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    icon = R.drawable.ic_account_off,
                )

                // isStreaming selects exactly one of these two controls, so the streaming
                // indicator and the reduce button never appear together.
                if (isStreaming) {
                    StreamingIndicator(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(Space.large),
                    ) {
                        listener.onStreamingIndicatorClicked()
                    }
                } else {
                    ReduceButton(
                        modifier = Modifier
                            .padding(Space.large)
                            .size(32.dp),
                    ) {
                        listener.onReduceClicked()
                    }
                }
            }
        }

        // remember has no key, so !isFollowing is read only on the first composition. After that,
        // only the effect below changes it, and nothing here sets it back to true. Example: the
        // screen opens unfollowed, so this starts true. The user taps follow, the parent passes
        // isFollowing = true, and the button swaps to the check icon until the effect hides it.
        var isVisible by remember { mutableStateOf(!isFollowing) }

        // The fixed 50 dp height keeps the row's space reserved after the button fades out, so
        // whatever sits below ShowTopInfo does not shift.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
        ) {
            // Only the exit transition is customised; entering uses the AnimatedVisibility
            // default.
            androidx.compose.animation.AnimatedVisibility(
                visible = isVisible,
                exit = simpleFadeOut(),
            ) {
                FollowSellerButton(
                    isFollowing = isFollowing,
                    onClick = { listener.onFollowSeller(seller.id) },
                )
            }

            // Hide the follow button shortly after the seller gets followed
            LaunchedEffect(isFollowing) {
                // The effect restarts on each change of isFollowing. If isFollowing turns false
                // within the 300 ms, the running coroutine is cancelled and the button stays
                // visible. If the seller was already followed on first composition, isVisible is
                // already false and this only sets it again.
                if (isFollowing) {
                    delay(300)
                    isVisible = false
                }
            }
        }
    }
}

/**
 * Has two states with swapped fill and border colors. Only the unfollowed state has clickable, so
 * taps do nothing once followed. In both states, the padding before clip leaves a margin outside
 * the pill, and the later padding sits inside the border.
 */
@Suppress("MagicNumber")
@Composable
fun FollowSellerButton(
    modifier: Modifier = Modifier,
    isFollowing: Boolean,
    onClick: () -> Unit,
) {
    if (isFollowing) {
        Box(
            modifier = modifier
                .padding(Space.small)
                .clip(largeRoundedShape)
                .background(black160)
                .border(
                    width = 1.dp,
                    shape = largeRoundedShape,
                    color = offWhite150,
                )
                .padding(horizontal = 18.5.dp, vertical = 2.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_validated),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.Center),
                tint = offWhite150,
            )
        }
    } else {
        Box(
            modifier = modifier
                .padding(Space.small)
                .clip(largeRoundedShape)
                .background(offWhite150)
                .border(
                    width = 1.dp,
                    shape = largeRoundedShape,
                    color = black160,
                )
                .clickable(onClick = onClick)
                .padding(horizontal = Space.small, vertical = 2.dp),
        ) {
            Text(
                text = stringResource(R.string.shared_follow_button_title),
                modifier = Modifier.align(Alignment.Center),
                style = Style.Common.callout4.copy(color = black160),
            )
        }
    }
}

/**
 * The 19 dp margin is applied before clip and background, so it stays outside the gradient pill,
 * while horizontalPadding and verticalPadding sit inside it. Example with hasHorizontalPadding =
 * true and the defaults: 19 dp outside on each side, Space.micro inside horizontally, 0 dp
 * vertically, and 8 dp corners.
 */
@Suppress("MagicNumber")
@Composable
fun LiveIndicator(
    modifier: Modifier = Modifier,
    hasHorizontalPadding: Boolean,
    horizontalPadding: Dp = Space.micro,
    verticalPadding: Dp = 0.dp,
    cornerRadius: Dp = 8.dp,
) {
    Row(
        modifier = modifier
            .padding(horizontal = if (hasHorizontalPadding) 19.dp else 0.dp)
            .clip(
                RoundedCornerShape(cornerRadius),
            )
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFE20C0C),
                        Color(0xFFA80A0A),
                    ),
                ),
            )
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An 8 dp circular dot, separated from the label by Space.micro.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(8.dp)
                .background(offWhite150),
        )

        Spacer(modifier = Modifier.width(Space.micro))

        // A single line with an ellipsis keeps the badge one text line tall however long the label
        // is.
        Text(
            text = stringResource(R.string.show_live),
            color = offWhite150,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Style.Common.callout4,
        )
    }
}

/**
 * Uses the same dot-and-label layout as LiveIndicator, but on a flat grey160 pill with no outer
 * margin. The 100 dp radius is clamped by RoundedCornerShape to half the pill's height, which
 * fully rounds the ends.
 */
@Composable
fun UpcomingIndicator(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .background(grey160)
            .padding(horizontal = Space.small, vertical = Space.micro),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(8.dp)
                .background(grey150),
        )

        Spacer(modifier = Modifier.width(Space.micro))

        // maxLines is 1 but no overflow is set, so text that is too long is clipped rather than
        // ellipsized.
        Text(
            text = stringResource(R.string.shared_upcoming),
            color = grey150,
            maxLines = 1,
            style = Style.Common.callout4,
        )
    }
}

/**
 * Draws a 40 dp square with 16 dp corners. Clip precedes background, so the 0.1-alpha fill covers
 * only the rounded shape. clickable is attached even when onClick is null, so taps still show
 * indication but call nothing.
 */
@Suppress("MagicNumber")
@Composable
fun StreamingIndicator(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(
                1.dp,
                black130,
                shape = RoundedCornerShape(16.dp),
            )
            .background(black150.copy(alpha = 0.1f))
            .clickable { onClick?.invoke() },
    ) {
        // The 9 dp padding on each side leaves a 22 dp area for the icon inside the 40 dp box.
        Image(
            painter = painterResource(R.drawable.ic_record_icon),
            contentDescription = "",
            modifier = Modifier
                .padding(9.dp)
                .fillMaxSize(),
        )
    }
}

/**
 * The default icon of 0 means no icon is drawn, because 0 is never a valid Android resource id.
 * The Spacer is added in either case, so the count always has a Space.micro leading gap.
 */
@Suppress("MagicNumber")
@Composable
fun ViewerCount(
    count: Int,
    modifier: Modifier = Modifier,
    @DrawableRes
    icon: Int = 0,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != 0) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(11.dp),
                tint = offWhite150,
            )
        }

        Spacer(Modifier.width(Space.micro))

        // AnimatedCounter receives the count, and this lambda styles each value it is handed as
        // text.
        AnimatedCounter(
            count,
        ) { digit ->
            Text(
                text = digit.toString(),
                color = offWhite150,
                style = Style.Common.callout4,
            )
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun UserCountryAndRate(
    username: String,
    avatarUrl: String?,
    avatarFrameCosmetics: AvatarFrameCosmetics?,
    countryCodeIso2: String,
    rating: Double?,
    isInfluencer: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        Avatar(
            name = username,
            url = avatarUrl,
            cosmetics = avatarFrameCosmetics,
            fontSize = 16.sp,
            size = 40.dp,
            modifier = Modifier.size(40.dp),
        )

        Spacer(Modifier.width(Space.micro))

        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "@$username",
                    color = offWhite150,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Style.Common.callout2 + TextStyle(shadow = defaultTextShadow),
                )

                if (isInfluencer) {
                    Spacer(Modifier.width(Space.micro))

                    Icon(
                        painter = painterResource(R.drawable.ic_influencer_badge),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.Unspecified, // Keep the icon's own colors
                    )
                }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When rating is null, both the star block and its Space.small gap are skipped, so
                // the country name starts at the left edge of the column.
                if (rating != null) {
                    SellerRate(rating)

                    Spacer(Modifier.width(Space.small))
                }

                // The country name is looked up through CountriesHelper from the two-letter code
                // on every recomposition of this row.
                Text(
                    text = CountriesHelper.getCountryNameFromIso(countryCodeIso2),
                    color = offWhite150,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Style.Common.callout3 + TextStyle(shadow = defaultTextShadow),
                )
            }
        }
    }
}

/**
 * Prints the rating with Double.toString and no rounding: 4.5 shows as "4.5", 4.0 as "4.0", and a
 * value like 4.6666 keeps all of its digits.
 */
@Suppress("MagicNumber")
@Composable
fun SellerRate(rating: Double) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_rating_star),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = Color.Unspecified, // Keep the icon's own colors
        )

        Spacer(Modifier.width(Space.micro))

        Text(
            text = rating.toString(),
            color = offWhite150,
            style = Style.Common.callout4,
        )
    }
}

/**
 * Shows the followed, idle case. isVisible starts false, so the follow row is empty but keeps its
 * 50 dp. There is no live badge, and the reduce button appears instead of the streaming indicator.
 * All listener methods are no-ops.
 */
@Preview
@Composable
fun ShowTopInfoPreview() {
    val seller = Seller(
        id = "",
        username = "username",
        avatarUrl = null,
        avatarFrameCosmetics = null,
        countryCodeIso2 = "FR",
        rating = 4.5,
        isInfluencer = true,
    )
    VoggtThemeWithSurface {
        ShowTopInfo(
            seller = seller,
            isBroadcasting = false,
            isStreaming = false,
            isFollowing = true,
            viewersCount = 42,
            listener = object : ShowTopInfoListener {
                override fun onFollowSeller(sellerId: String) = Unit
                override fun onOpenSellerProfile(id: String) = Unit
                override fun onReduceClicked() = Unit
                override fun onStreamingIndicatorClicked() = Unit
            },
        )
    }
}

/**
 * Shows the opposite case: broadcasting and streaming are both on and the seller is not followed.
 * The live badge, the streaming indicator and the follow button are therefore all visible.
 */
@Suppress("MagicNumber")
@Preview
@Composable
fun ShowTopInfoClearPreview() {
    val seller = Seller(
        id = "",
        username = "username",
        avatarUrl = null,
        avatarFrameCosmetics = null,
        countryCodeIso2 = "FR",
        rating = 4.0,
        isInfluencer = true,
    )
    // A custom surface color replaces the theme default so the overlay can be checked against a
    // different background.
    VoggtThemeWithSurface(color = Color(0xDDFFFFFF)) {
        ShowTopInfo(
            seller = seller,
            isBroadcasting = true,
            isStreaming = true,
            isFollowing = false,
            viewersCount = 42,
            listener = object : ShowTopInfoListener {
                override fun onFollowSeller(sellerId: String) = Unit
                override fun onOpenSellerProfile(id: String) = Unit
                override fun onReduceClicked() = Unit
                override fun onStreamingIndicatorClicked() = Unit
            },
        )
    }
}

/*
 * Draws a seller's summary card: a rounded dark box holding one row with the follower count and,
 * for rated sellers, a separator and a rating block. SellerTopInfo builds the row. Followers and
 * Ratings each take weight 1f, so they split the width evenly when both appear, and Followers
 * fills the row when it is alone. The row measures itself at its children's minimum intrinsic
 * height, which lets VerticalSeparator stretch to the taller column. Two previews show the rated
 * and unrated layouts.
 */
package video.joinbits.ui.profile.see

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.core.kotlin.roundAfterTenThousand
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.user.profile.SeeProfileData.UserProfile
import video.joinbits.ui.theme.Black120
import video.joinbits.ui.theme.Black140
import video.joinbits.ui.theme.Black160
import video.joinbits.ui.theme.LargeRoundedShape
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style

/**
 * The modifier order matters here. Clipping comes before background, so the fill takes the rounded
 * shape. Padding comes after background, so the spacing sits inside the coloured area.
 */
@Composable
fun SellerTopInfo(profile: UserProfile) = Box(
    modifier = Modifier
        .clip(LargeRoundedShape)
        .background(Black160)
        .padding(
            horizontal = Space.superLarge,
            vertical = Space.large,
        ),
    contentAlignment = Alignment.TopStart,
) {
    // Fixing the row to its children's minimum intrinsic height gives the separator's
    // fillMaxHeight a bounded height to fill, equal to the taller of the two columns.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With weight 1f on both columns, each gets half of the width left after the separator.
        // Without Ratings, this column takes the whole width.
        Followers(profile, Modifier.weight(1f))
        // Ratings are only shown for sellers that already have a rating
        if (profile.isSeller && profile.sellerRating != null) {
            VerticalSeparator(Black140)
            Ratings(profile, Modifier.weight(1f))
        }
    }
}

@Composable
private fun Followers(profile: UserProfile, modifier: Modifier = Modifier) =
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = profile.followerCount.roundAfterTenThousand(),
            modifier = Modifier.padding(2.dp),
            style = Style.Common.title1.copy(color = OffWhite150),
        )
        // The plural form is chosen from the same followerCount as the number above it, so a count
        // of 0 and a count of 8242 can pick different forms, depending on locale.
        Text(
            text = pluralStringResource(
                id = R.plurals.profile_followers,
                profile.followerCount,
            ),
            modifier = Modifier.padding(2.dp),
            style = Style.Common.callout1.copy(color = Black120),
        )
    }

/**
 * Padding is applied before background, so the Space.medium gaps on each side stay uncoloured and
 * only the 1dp line is drawn. fillMaxHeight needs a parent with a bounded height, such as the
 * intrinsic-height row.
 */
@Composable
fun VerticalSeparator(color: Color) = Box(
    modifier = Modifier
        .padding(horizontal = Space.medium)
        .background(color)
        .width(1.dp)
        .fillMaxHeight(),
)

/**
 * This is the same construction as VerticalSeparator, turned sideways: vertical padding outside a
 * 1dp line that fills the width.
 */
@Composable
fun HorizontalSeparator(color: Color) = Box(
    modifier = Modifier
        .padding(vertical = Space.medium)
        .background(color)
        .height(1.dp)
        .fillMaxWidth(),
)

/**
 * The caller must ensure sellerRating is non-null, because the string template would otherwise
 * render it as the word null.
 */
@Composable
private fun Ratings(profile: UserProfile, modifier: Modifier = Modifier) =
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier.padding(2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Baseline alignment lines up the title1 rating and the smaller body3 count on one
            // text line. The trailing space separates them, so the preview renders "4.32 (230)".
            Text(
                text = "${profile.sellerRating} ",
                modifier = Modifier.alignByBaseline(),
                style = Style.Common.title1.copy(color = OffWhite150),
            )
            Text(
                text = "(${profile.sellerRatingCount})",
                modifier = Modifier.alignByBaseline(),
                style = Style.Common.body3.copy(color = OffWhite150),
            )
        }
        Text(
            text = stringResource(id = R.string.profile_rating),
            modifier = Modifier.padding(2.dp),
            style = Style.Common.callout1.copy(color = Black120),
        )
    }

/**
 * This preview has a non-null rating, so both columns and the separator appear, split evenly.
 */
@Preview
@Composable
fun SellerTopInfoPreview() = VoggtThemeWithSurface {
    SellerTopInfo(
        UserProfile(
            id = "User|1",
            username = "username",
            biography = "",
            avatarUrl = null,
            coverUrl = null,
            isSeller = true,
            isFollowing = false,
            hasShop = false,
            isInfluencer = false,
            isProfessional = false,
            badges = emptyList(),
            stats = UserProfile.Stats(2, 3, 4, 500),
            followerCount = 8242,
            sellerRating = 4.32,
            sellerRatingCount = 230,
        )
    )
}

/**
 * Here sellerRating is null, so only Followers is drawn across the full width. The zero count also
 * exercises the zero plural form.
 */
@Preview
@Composable
fun SellerTopInfoNoRatingsPreview() = VoggtThemeWithSurface {
    SellerTopInfo(
        UserProfile(
            id = "User|1",
            username = "username",
            biography = "",
            avatarUrl = null,
            coverUrl = null,
            isSeller = true,
            isFollowing = false,
            hasShop = false,
            isInfluencer = false,
            isProfessional = false,
            badges = emptyList(),
            stats = UserProfile.Stats(2, 3, 4, 500),
            followerCount = 0,
            sellerRating = null,
            sellerRatingCount = 0,
        )
    )
}

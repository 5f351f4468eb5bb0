/*
 * Draws a shareable profile card in Compose: a decorative background with a column on top holding
 * a logo, an avatar, a username pill and a stats row. ShareProfileCard takes all of its data from
 * one ShareProfile. The stats row always shows the show count and the follower count, and adds a
 * rating column only when sellerRating is non-null. The caller's modifier is applied to the outer
 * Box, the background and the column, so any size it sets applies to all three layers. The preview
 * function renders one sample profile inside the theme wrapper.
 */
package video.joinbits.ui.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.kotlin.firstCharToUppercase
import video.joinbits.core.kotlin.roundAfterTenThousand
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.share.ShareProfile
import video.joinbits.ui.common.compose.images.AsyncImageWithoutHardware
import video.joinbits.ui.common.compose.images.AvatarWithoutImage
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.transparent

@Composable
fun ShareProfileCard(profile: ShareProfile, modifier: Modifier) {
    // Converts the fixed 344 dp width to pixels for the current screen density and truncates it to
    // Int, so a density of 2.0 gives 688. The value does not depend on how wide the modifier makes
    // the card.
    val cardWidth = LocalDensity.current.run { 344f.dp.toPx() }.toInt()

    // Clipping to a rectangle keeps anything the background draws inside the box bounds.
    Box(modifier = modifier.clip(RectangleShape).background(transparent)) {
        // The background is declared first, so the Box stacks it underneath the column.
        ShareBackground(modifier = modifier, previewWidthPx = cardWidth)
        Column(
            modifier = modifier
                .background(transparent)
                .padding(Space.superLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                modifier = Modifier.height(20.dp),
                painter = painterResource(R.drawable.voggt_logo),
                contentDescription = null,
                tint = offWhite150
            )

            Spacer(modifier = Modifier.height(Space.large))

            // With no avatar URL, a placeholder built from the username is drawn at the same 136
            // dp size, so the layout below it keeps the same position in both branches.
            if (profile.avatarUrl == null) {
                AvatarWithoutImage(name = profile.username, fontSize = 70.sp, modifier = Modifier.align(Alignment.CenterHorizontally).size(136.dp))
            } else {
                AsyncImageWithoutHardware(url = profile.avatarUrl, modifier = Modifier.align(Alignment.CenterHorizontally).size(136.dp), size = 136.dp, shape = CircleShape)
            }

            Spacer(modifier = Modifier.height(Space.superLarge))

            // The username is prefixed with "@" after passing through firstCharToUppercase.
            Text(
                text = "@${profile.username.firstCharToUppercase()}",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(largeRoundedShape)
                    .background(offWhite150)
                    .padding(Space.small),
                color = black150,
                textAlign = TextAlign.Center,
                style = Style.Common.body2
            )

            Spacer(modifier = Modifier.height((Space.small)))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(largeRoundedShape)
                    .background(black150)
                    .padding(Space.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each column gets weight 1f, so the row splits evenly into halves with two
                // columns or thirds with three.
                StatsColumn(
                    modifier = Modifier.weight(1f),
                    primaryText = profile.showCount.toString(),
                    secondaryText = pluralStringResource(R.plurals.profile_see_stats_shows_description, profile.showCount)
                )
                Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = black140)
                StatsColumn(
                    modifier = Modifier.weight(1f),
                    primaryText = profile.followerCount.roundAfterTenThousand(),
                    secondaryText = pluralStringResource(R.plurals.profile_followers, profile.followerCount)
                )
                // When sellerRating is null, both the divider and the third column are skipped, so
                // the row never ends with a stray divider.
                profile.sellerRating?.let { rating ->
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = black140)
                    StatsColumn(
                        modifier = Modifier.weight(1f),
                        primaryText = rating.toString(),
                        secondaryText = pluralStringResource(R.plurals.profile_see_stats_ratings_description, profile.sellerRatingCount),
                        tertiaryText = profile.sellerRatingCount.toString()
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun ShareProfileCardPreview() {
    // The preview gives the card the full width and a fixed 400 dp height, because the card takes
    // its size only from the modifier.
    val modifier = Modifier.fillMaxWidth().height(400.dp)
    VoggtThemeWithSurface {
        ShareProfileCard(
            profile = ShareProfile("1", "username", null, 3, 10289, 4.9, 20),
            modifier = modifier
        )
    }
}

/*
 * Draws a rounded black card for one show, split into two equal-width halves. The left half stacks
 * a cropped thumbnail, an optional live badge and a category badge. The right half holds a title,
 * the show name, the start date when not live, and an Enter button. The isBroadcasting flag picks
 * between the live and upcoming layouts, and a click is forwarded to the optional callback. Two
 * previews render each state.
 */
package video.joinbits.ui.home.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.common.compose.buttons.SmallButton
import video.joinbits.ui.home.feed.shows.ShowsListItemCardCategory
import video.joinbits.ui.home.feed.shows.ShowsListItemLiveDateUpcoming
import video.joinbits.ui.show.top.LiveIndicator
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black
import video.joinbits.ui.theme.offWhite150

/**
 * The card keeps no state of its own, so every value comes from the caller. When onShowClick is
 * null, the Enter button still appears, but tapping it does nothing. A null thumbnailUrl is passed
 * straight to AsyncImage.
 */
@Composable
fun ExtendedShowCard(
    isBroadcasting: Boolean,
    showName: String,
    startDate: DateTime,
    showCategory: Show.Category,
    modifier: Modifier = Modifier,
    thumbnailUrl: String?,
    onShowClick: (() -> Unit)? = null,
) {
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. Because of that,
    // the thumbnail's fillMaxSize follows the height of the text column. The image's own size does
    // not set the card height. The clip comes before the background so the black fill also gets
    // the rounded corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(black)
            .height(IntrinsicSize.Min)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both halves use weight 1f, so each takes half the row width. For example, a 320dp card
        // gives 160dp to the image and 160dp to the text.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Thumbnail
            AsyncImage(
                model = thumbnailUrl,
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            // Live indicator
            if (isBroadcasting) {
                // Children of the Box draw in order. The live badge sits on top of the thumbnail
                // at top-start, and the category badge drawn after it sits above both.
                LiveIndicator(
                    modifier = Modifier
                        .padding(Space.small),
                    hasHorizontalPadding = false
                )
            }

            // Category badge
            ShowsListItemCardCategory(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = Space.large),
                false,
                showCategory,
            )
        }

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The padding here shrinks the space available to the text and button, which makes the
            // text column taller. Through the intrinsic height, that also makes the image taller.
            Column(
                modifier = Modifier.padding(horizontal = Space.large, vertical = Space.extraLarge),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // "My ongoing show" | "My next show"
                val titleString = remember(isBroadcasting) {
                    // The remember call is keyed on isBroadcasting, so the resource id is
                    // recomputed only when the flag flips. With true the title is the ongoing-show
                    // string, and with false it is the next-show string.
                    if (isBroadcasting)
                        R.string.settings_my_ongoing_show
                    else
                        R.string.settings_my_next_show
                }
                // The title and name share the 16sp line height. This keeps three ellipsized lines
                // of the name predictable in height.
                Text(
                    text = stringResource(titleString),
                    style = Style.Common.callout3.copy(color = offWhite150, lineHeight = 16.sp),
                    modifier = Modifier.padding(bottom = Space.medium)
                )

                // Show name
                Text(
                    text = showName,
                    style = Style.Common.callout2.copy(color = offWhite150, lineHeight = 16.sp),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Space.medium)
                )

                // Upcoming date
                if (!isBroadcasting)
                    // The date shows only in the upcoming state. In the live state the
                    // LiveIndicator on the thumbnail replaces it, so exactly one of the two
                    // appears. The Enter button below is always shown, whatever the state.
                    ShowsListItemLiveDateUpcoming(
                        date = startDate,
                        modifier = Modifier.padding(bottom = Space.medium)
                    )

                // "Enter"
                SmallButton(
                    onClick = { onShowClick?.invoke() },
                    text = stringResource(R.string.shared_enter),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * The long name here exercises the three-line ellipsis. The null thumbnail leaves only the black
 * background behind the badges.
 */
@Preview
@Composable
fun ExtendedShowCardPreview_Live() {
    VoggtTheme {
        ExtendedShowCard(
            isBroadcasting = true,
            showName = "Very Long Name without wrapping because we just want to see how this looks like",
            startDate = DateTime(2023, 10, 19, 12, 0),
            showCategory = Show.Category("Category|2", "Gaming", ShowParentCategory("2", -9633727, -117132, "")),
            thumbnailUrl = null
        )
    }
}

/**
 * This preview uses the not-live path, which shows the next-show title and the date row, with no
 * live badge.
 */
@Preview
@Composable
fun ExtendedShowCardPreview_NotLive() {
    VoggtTheme {
        ExtendedShowCard(
            isBroadcasting = false,
            showName = "Very Long Name without wrapping",
            startDate = DateTime(2023, 10, 19, 12, 0),
            showCategory = Show.Category("Category|2", "Gaming", ShowParentCategory("2", -9633727, -117132, "")),
            thumbnailUrl = null
        )
    }
}

/*
 * Shows a profile's three statistics in one row: delivered sold products, show count and streaming
 * hours. The row gives each stat an equal share of the width and puts a separator between
 * neighbours. Each stat is a centred column holding a large number, formatted by
 * roundAfterTenThousand, above a smaller caption. Two previews render the row from hand-built
 * Stats values, one with small numbers and one with larger numbers.
 */
package video.joinbits.ui.profile.see

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.kotlin.roundAfterTenThousand
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.offWhite150

@Composable
fun Stats(stats: SeeProfileData.UserProfile.Stats) {
    // IntrinsicSize.Min holds the row to its tallest child's minimum intrinsic height, so children
    // that size against the row's height get a finite bound.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each of the three stat columns gets weight(1f), so the width left after the two
        // separators are measured is split into equal thirds.
        OrderCount(
            orderCount = stats.deliveredSoldProduct,
            modifier = Modifier.weight(1f)
        )
        VerticalSeparator(color = black140)
        ShowCount(
            showCount = stats.showCount,
            modifier = Modifier.weight(1f)
        )
        VerticalSeparator(color = black140)
        StreamingHours(
            streamingHours = stats.streamingHours,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The caller's modifier is applied to the outer Column, which is how the weight set in Stats
 * reaches this layout.
 */
@Composable
fun OrderCount(orderCount: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Space.micro),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = orderCount.roundAfterTenThousand(),
            style = Style.Common.title2.copy(color = offWhite150)
        )
        // The plural form is chosen from the raw orderCount, not from the formatted text above it.
        // In English, for example, a count of 1 selects the "one" form and any other count selects
        // "other".
        Text(
            text = pluralStringResource(R.plurals.profile_see_stats_items_sold_description, orderCount),
            textAlign = TextAlign.Center,
            style = Style.Common.callout3.copy(color = black120, lineHeight = 24.sp)
        )
    }
}

@Composable
fun ShowCount(showCount: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Space.micro),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = showCount.roundAfterTenThousand(),
            style = Style.Common.title2.copy(color = offWhite150)
        )
        // Uses the same plural selection as OrderCount, driven by the raw showCount.
        Text(
            text = pluralStringResource(R.plurals.profile_see_stats_shows_description, showCount),
            textAlign = TextAlign.Center,
            style = Style.Common.callout3.copy(color = black120, lineHeight = 24.sp)
        )
    }
}

@Composable
fun StreamingHours(streamingHours: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Space.micro),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // alignByBaseline on both texts lines up the number and its unit on a shared text
            // baseline despite their different styles, instead of top-aligning them as the Row's
            // default would.
            Text(
                modifier = Modifier.alignByBaseline(),
                text = streamingHours.roundAfterTenThousand(),
                style = Style.Common.title2.copy(color = offWhite150)
            )
            Text(
                modifier = Modifier.alignByBaseline(),
                text = stringResource(R.string.profile_see_stats_stream_unit),
                style = Style.Common.body3.copy(color = offWhite150)
            )
        }
        // This caption is a fixed string with no plural handling, unlike the captions of the other
        // two stats.
        Text(
            text = stringResource(R.string.profile_see_stats_stream_description),
            textAlign = TextAlign.Center,
            style = Style.Common.callout3.copy(color = black120, lineHeight = 24.sp)
        )
    }
}

@Preview
@Composable
fun StatsPreview() {
    // The four constructor values are positional, so their order must follow the Stats
    // declaration.
    val stats = SeeProfileData.UserProfile.Stats(1, 2, 3, 4)
    VoggtThemeWithSurface {
        Stats(stats)
    }
}

@Preview
@Composable
fun StatsPreviewHugeNumbers() {
    // These values are above ten thousand, so this preview shows how roundAfterTenThousand formats
    // larger counts.
    val stats = SeeProfileData.UserProfile.Stats(1, 23562, 32405, 40493)
    VoggtThemeWithSurface {
        Stats(stats)
    }
}

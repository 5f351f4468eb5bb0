/*
 * Shows a horizontally scrolling banner in the parent category's colours that repeats how many
 * shows are broadcasting and how many are not. The two counts become a 300-entry list that
 * alternates live and offline entries. The LazyRow draws each entry as a tinted category shape
 * followed by its text, styled by whether the entry is live. The row's list state is shared with a
 * launched effect that keeps scrolling it through autoScroll, and that effect restarts when shows
 * changes.
 */
package video.joinbits.ui.home.feed.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import video.joinbits.core.android.autoScroll
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.Show
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

private const val DELAY_BETWEEN_SCROLL_MS = 16L
private const val SCROLL_DX = 1f

@Composable
fun CategoryFeedLiveInfoBanner(shows: List<Show>, parentCategory: ParentCategory) {
    val state = rememberLazyListState(0)
    // Each loop pass adds two entries, so from an empty list the loop stops at exactly 300: 150
    // live and 150 offline, starting with live.
    val bannerInfo = buildList {
        // Every show falls into exactly one of the two counts, so they sum to shows.size; an empty
        // list gives two zero counts but still fills all 300 entries.
        val numLive = shows.count { it.isBroadcasting }
        val numOffline = shows.count { !it.isBroadcasting }
        // Alternating live / offline entries, repeated to fill the scrolling row
        while (size < 300) {
            add(LiveBannerInfo(numLive, true))
            add(LiveBannerInfo(numOffline, false))
        }
    }

    LazyRow(
        modifier = Modifier
            .height(31.dp)
            .fillMaxWidth()
            .background(Color(parentCategory.primaryColor)),
        state = state,
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(bannerInfo) { info ->
            val style = if (info.isLive) {
                // Live entries use offWhite150 for both text and shape tint, offline ones the
                // category's secondary colour; the image tint below repeats the same choice, so
                // both must change together.
                Style.Common.callout4.copy(color = offWhite150)
            } else {
                Style.Common.callout3.copy(color = Color(parentCategory.secondaryColor))
            }

            Spacer(Modifier.width(Space.small))
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(parentCategory.shapeUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null,
                modifier = Modifier.height(10.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(
                    if (info.isLive) offWhite150 else Color(parentCategory.secondaryColor)
                )
            )
            Spacer(Modifier.width(Space.small))
            Text(text = info.text, style = style)
        }
    }

    // Keyed on shows, so a new list cancels the running scroll and starts another on the same
    // state, with a 1f step and a 16 ms delay taken from the constants above.
    LaunchedEffect(shows) {
        autoScroll(state, SCROLL_DX, DELAY_BETWEEN_SCROLL_MS)
    }
}

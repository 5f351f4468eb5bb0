/*
 * Shows a titled section holding a horizontally scrolling row of show cards, plus a preview of it
 * with sample data. The title, card sizes and click callback come in through ShowsList, and each
 * show is drawn by ShowsListItem with the same sizes and callback.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.joda.time.DateTime
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Space

/**
 * The sizes and the callback are passed unchanged to every card, so all cards share one size and
 * the list adds no click handling of its own.
 */
@Composable
fun ShowsList(
    title: String,
    shows: List<Show>,
    cardWidth: Dp,
    imageHeight: Dp,
    onShowClick: (String, ShowParentCategory) -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().padding(top = Space.medium, bottom = Space.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title's horizontal padding is Space.large, the same as the row's content padding, so
        // the title lines up with the first card.
        SectionTitle(title, Modifier.padding(horizontal = Space.large).padding(bottom = Space.large))

        // Section content area
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Using contentPadding rather than modifier padding lets cards scroll to the screen
            // edges while the first and last cards stay inset.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Space.large),
                contentPadding = PaddingValues(horizontal = Space.large),
            ) {
                // No key is given, so items are tracked by position and composed lazily as they
                // scroll into view; an empty list leaves only the title.
                items(shows) { show ->
                    ShowsListItem(
                        show = show,
                        cardWidth = cardWidth,
                        imageHeight = imageHeight,
                        onShowClick = onShowClick,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ShowsListWithCategoryBadgePreview() {
    // A single broadcasting show whose category has a parent category, with startAt set to the
    // current time on each render.
    val shows = listOf(
        Show(
            id = "Show|3",
            name = "name",
            thumbnailUrl = "thumbnail",
            isBroadcasting = true,
            isPremier = false,
            isFeatured = false,
            startAt = DateTime.now(),
            seller = Show.Seller("username", "url"),
            category = Show.Category(
                id = "Category|3",
                name = "categoryName",
                parent = ShowParentCategory("2", 0xFF87D43B.toInt(), 0xFF173F07.toInt(), ""),
            ),
            viewerCount = 9,
        ),
    )
    // The list is drawn inside the app theme with a surface behind it, and the click callback does
    // nothing.
    VoggtThemeWithSurface {
        ShowsList(
            title = "Upcoming shows",
            shows = shows,
            cardWidth = 160.dp,
            imageHeight = 192.dp,
            onShowClick = { _, _ -> },
        )
    }
}

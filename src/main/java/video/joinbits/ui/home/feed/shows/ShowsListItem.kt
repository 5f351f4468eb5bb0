/*
 * Lays out one show as a card inside a column of fixed width, and supplies two previews that build
 * sample Show values and render them in the themed surface with the same card size.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.joda.time.DateTime
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.theme.Space

@Composable
fun ShowsListItem(
    show: Show,
    cardWidth: Dp,
    imageHeight: Dp,
    onShowClick: ((showId: String, parentCategory: ShowParentCategory) -> Unit)? = null
) {
    // Spacing between children only applies once the column holds more than one child; it
    // currently holds just the card.
    Column(
        verticalArrangement = Arrangement.spacedBy(Space.small),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .width(cardWidth)
    ) {
        // The card receives the click handler before the image height, an order that differs from
        // this function's parameters.
        ShowsListItemCard(show, onShowClick, imageHeight)
    }
}

@Composable
fun ShowsListItemPreview() {
    val show = Show(
        "Show|3", "Show\nDescription\n...", "thumbnail",
        true, false, false,
        DateTime.now(),
        Show.Seller("username", "url"),
        Show.Category("Category|3", "categoryName", ShowParentCategory("2", -7875525, -15253753, "")),
        3
    )

    VoggtThemeWithSurface {
        ShowsListItem(show, 160.dp, 192.dp)
    }
}

@Composable
fun ShowsListItemUpcomingPreview() {
    // This sample differs from the first only in its first boolean (false here), its longer
    // description and its final count of 8.
    val show = Show(
        "Show|3", "Lorem Ipsum un live de qualité par un super pratiquant de pokémon", "thumbnail",
        false, false, false,
        DateTime.now(),
        Show.Seller("username", "url"),
        Show.Category("Category|3", "categoryName", ShowParentCategory("2", -7875525, -15253753, "")),
        8
    )

    VoggtThemeWithSurface {
        ShowsListItem(show, 160.dp, 192.dp)
    }
}

/*
 * Renders one horizontal row of shows for a feed list item. The item at the given index is read as
 * a ShowsGroup. The card and image sizes are derived from the screen configuration and the group's
 * show count. Clicks are forwarded to the listener with the currently selected filter.
 */
package video.joinbits.ui.home.feed.shows

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import video.joinbits.domain.model.feed.FeedData
import video.joinbits.domain.model.feed.ShowsGroup
import video.joinbits.domain.model.feed.getTitle
import video.joinbits.ui.home.feed.FeedScreenEventListener
import video.joinbits.utils.getImageShowCardHeight
import video.joinbits.utils.getShowCardWidthWithHorizontalScroll

internal class GroupItemContent(
    private val items: List<*>,
    private val configuration: Configuration,
    private val listener: FeedScreenEventListener,
    private val data: FeedData
) {
    @Composable
    operator fun invoke(LazyItemScope: LazyItemScope, index: Int) {
        // Throws if the index is outside items or if the element there is not a ShowsGroup.
        val showGroup = items[index] as ShowsGroup
        // The same width call runs twice. The image height is computed from that width, so both
        // dimensions follow the group's size.
        ShowsList(
            title = showGroup.getTitle(),
            shows = showGroup.shows,
            cardWidth = configuration.getShowCardWidthWithHorizontalScroll(showGroup.shows.size),
            imageHeight = getImageShowCardHeight(
                configuration.getShowCardWidthWithHorizontalScroll(showGroup.shows.size)
            ),
            onShowClick = { showId, category ->
                listener.onShowClick(showId, category, null, data.selectedFilter)
            }
        )
    }
}

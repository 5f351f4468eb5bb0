/*
 * Renders the feed item holding the vertically scrolling show list. Only the first ShowsGroup is
 * used. The card width and image height come from its show count. Clicks carry the show's position
 * and the selected filter.
 */
package video.joinbits.ui.home.feed.shows

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import video.joinbits.core.ui.compose.OnBottomReached
import video.joinbits.domain.model.feed.FeedData
import video.joinbits.ui.home.feed.FeedScreenEventListener
import video.joinbits.utils.getImageShowCardHeight
import video.joinbits.utils.getShowCardWidthWithHorizontalScroll

internal class ShowsItemContent(
    private val data: FeedData,
    private val configuration: Configuration,
    private val listState: LazyListState,
    private val listener: FeedScreenEventListener
) {
    @Composable
    operator fun invoke(LazyItemScope: LazyItemScope) {
        // With no groups, no list is drawn. The bottom-reached hook below still runs.
        if (data.showsGroup.isNotEmpty()) {
            InfiniteVerticalScrollShowsList(
                shows = data.showsGroup.first().shows,
                cardWidth = configuration.getShowCardWidthWithHorizontalScroll(data.showsGroup.first().shows.size
                ),
                imageHeight = getImageShowCardHeight(
                    configuration.getShowCardWidthWithHorizontalScroll(data.showsGroup.first().shows.size
                    )
                ),
                onShowClick = { index, showId, category ->
                    listener.onShowClick(showId, category, index, data.selectedFilter)
                }
            )
        }
        // The bottom check uses the outer LazyListState, not the inner list, and notifies the
        // listener through onBottomListReach.
        OnBottomReached(
            listState,
            onBottomReached = { listener.onBottomListReach() }
        )
    }
}

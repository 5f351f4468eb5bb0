/*
 * Renders the sticky header of the feed. It draws the top bar with the filter and category picker.
 * When ForYou is selected, it also draws the live-only toggle. Below both it adds a short fade
 * strip. Filter, picker and toggle callbacks are passed through unchanged. The boxScope field lets
 * the toggle be aligned inside an enclosing Box.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.FeedData
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.ui.home.feed.FeedFilter
import video.joinbits.ui.home.feed.TopBar
import video.joinbits.ui.theme.Space

internal class StickyHeaderContent(
    private val data: FeedData,
    private val parentCategories: UIState<List<ParentCategory>>,
    private val onSelectedFilter: (FeedFilter) -> Unit,
    private val onCategoryPickerClick: () -> Unit,
    private val displayOnlyLiveShows: Boolean,
    private val onToggleLiveShowsOnly: (Boolean) -> Unit,
    private val boxScope: BoxScope
) {
    @Composable
    operator fun invoke(LazyItemScope: LazyItemScope) {
        // One flag drives two choices: the top bar's bottom padding and whether the toggle
        // appears.
        val isForYou = data.selectedFilter == FeedFilter.ForYou
        // For ForYou, the bottom padding is 0.dp so the toggle follows directly. For any other
        // filter, all four sides get Space.large.
        TopBar(
            data.selectedFilter,
            parentCategories,
            onSelectedFilter,
            onCategoryPickerClick,
            Modifier
                .background(MaterialTheme.colors.background)
                .padding(
                    start = Space.large,
                    top = Space.large,
                    end = Space.large,
                    bottom = if (isForYou) 0.dp else Space.large
                )
        )

        if (isForYou) {
            LiveShowToggle(
                displayOnlyLiveShows,
                onToggleLiveShowsOnly,
                with(boxScope) {
                    Modifier
                        .background(MaterialTheme.colors.background)
                        .padding(end = Space.large)
                        .align(Alignment.CenterEnd)
                }.fillMaxWidth()
            )
        }

        // This is an 8dp strip whose vertical gradient runs from the opaque background color at
        // its top to the same color at zero alpha at its bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colors.background,
                            MaterialTheme.colors.background.copy(alpha = 0f),
                        )
                    )
                )
        )
    }
}

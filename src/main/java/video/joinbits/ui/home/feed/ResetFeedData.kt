/*
 * Before a fresh load, clears the visible feed to an empty loading state; when fetchNext is true,
 * the current data stays in place.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.FeedData

internal fun FeedViewModel.resetFeedData(fetchNext: Boolean, refresh: Boolean) {
    if (fetchNext.not())
        _feedData.value = UIState.Success(
            FeedData(
                selectedFilter = _currentFilter, showsGroup = emptyList(),
                isLoadingData = true, isRefreshingData = refresh
            )
        )
}

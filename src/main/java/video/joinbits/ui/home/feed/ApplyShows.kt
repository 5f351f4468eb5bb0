/*
 * Stores a fetched page of shows in the feed holder, replacing on refresh or appending otherwise,
 * then republishes the personalized group if For You is active.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.FeedData
import video.joinbits.domain.model.feed.Show

internal fun FeedViewModel.applyShows(list: List<Show>, refresh: Boolean) {
    if (refresh) feedHolder.setShows(list)
    else feedHolder.addPersonalizedShows(list)

    // Other filters keep their current state, so only the holder changes.
    if (_currentFilter == FeedFilter.ForYou)
        _feedData.value = UIState.Success(
            FeedData(
                selectedFilter = _currentFilter,
                showsGroup = feedHolder.getPersonalizedShowGroup(), isLoadingData = false,
                isRefreshingData = false
            )
        )
}

package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import video.joinbits.domain.model.feed.Show

/**
 * While a category filter is set and the show belongs to that category, reloads the live and
 * upcoming shows of the show's category into the filtered lists before passing the show on.
 */
internal fun FeedViewModel.updateFilteredShowsFlow(show: Show?): Flow<Show?> = when {
    _currentFilter is FeedFilter.Category && show != null -> {
        // The filter holds a parent category id, so a show matches when its category's parent
        // does. The reload then uses the show's own category id.
        if (show.category.parent.id == (_currentFilter as FeedFilter.Category).categoryId) {
            getLiveAndUpcomingShows(show.category.id, true) { live, upcoming ->
                feedHolder.setFilteredLiveAndUpcoming(live, upcoming, show.category.id, feedHolder.isFollowing(show.category.id))
                // The show is passed on unchanged once the filtered lists are set.
                show
            }
        } else {
            flowOf(show)
        }
    }
    else -> flowOf(show)
}

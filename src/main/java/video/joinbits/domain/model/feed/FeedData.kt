/*
 * Feed screen state: the chosen filter, the show groups, and the loading and refresh flags.
 */
package video.joinbits.domain.model.feed

import video.joinbits.ui.home.feed.FeedFilter

data class FeedData(
    val selectedFilter: FeedFilter,
    val showsGroup: List<ShowsGroup>,
    val isLoadingData: Boolean,
    val isRefreshingData: Boolean,
)

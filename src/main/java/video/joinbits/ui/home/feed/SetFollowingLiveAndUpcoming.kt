/*
 * Forwards one category's live and upcoming show lists to the feed holder, keyed by that category
 * id.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.feed.Show

internal fun FeedViewModel.setFollowingLiveAndUpcoming(
    live: List<Show>, upcoming: List<Show>,
    id: String
) {
    feedHolder.setLiveAndUpcoming(
        live = live, upcoming = upcoming,
        categoryId = id
    )
}

/*
 * The error's content is ignored, and a failed open-app call still fetches the feed.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.UIState

internal suspend fun FeedViewModel.onOpenAppError(error: UIState.Error) {
    fetchFeed()
}

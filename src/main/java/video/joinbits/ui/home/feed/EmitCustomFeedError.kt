/*
 * Pushes one error to both the category and feed flows, categories first.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.UIState

internal suspend fun FeedViewModel.emitCustomFeedError(e: UIState.Error) {
    _parentCategories.emit(e)
    _feedData.emit(e)
}

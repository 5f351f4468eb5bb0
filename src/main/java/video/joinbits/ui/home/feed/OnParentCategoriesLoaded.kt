/*
 * Publishes loaded parent categories as Success and mirrors them into the feed holder.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.ParentCategory

private fun FeedViewModel.onParentCategoriesLoaded(list: List<ParentCategory>) {
    _parentCategories.value = UIState.Success(list)
    feedHolder.setParentCategories(list)
}

/*
 * Callbacks from the category feed screen: going back and opening a show.
 */
package video.joinbits.ui.home.feed.categories

import video.joinbits.domain.model.feed.ShowParentCategory

interface CategoryFeedFragmentListener {
    fun onBack()
    fun onShowClick(showId: String, parentCategory: ShowParentCategory?)
}

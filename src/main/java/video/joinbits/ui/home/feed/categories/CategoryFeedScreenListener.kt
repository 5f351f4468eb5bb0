/*
 * Callbacks the category feed raises; a null id in onFilterSelected means no single category is
 * chosen.
 */
package video.joinbits.ui.home.feed.categories

import video.joinbits.domain.model.feed.ShowParentCategory

interface CategoryFeedScreenListener {
    fun onBack()
    fun onFollow(categoryId: String, follow: Boolean)
    fun onFilterSelected(categoryId: String?)
    fun onShowClick(showId: String, parentCategory: ShowParentCategory)
    fun fetchNextShows()
}

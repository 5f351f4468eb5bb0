/*
 * Tap callbacks raised by the search screen, each carrying the tapped item's id; show and category
 * taps also pass category data, sometimes null.
 */
package video.joinbits.ui.search

import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.ShowParentCategory

interface SearchScreenEventListener {
    fun onUserClick(id: String)

    fun onProductClick(id: String)

    fun onShowClick(
        id: String,
        parentCategory: ShowParentCategory?,
    )

    fun onDiscoverCategoryClick(
        parentCategory: ParentCategory,
        selectedCategoryId: String?,
    )
}

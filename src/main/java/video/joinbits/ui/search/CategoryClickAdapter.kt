/*
 * Wraps a category-click callback in a function object that forwards each parent category and
 * optional value unchanged.
 */
package video.joinbits.ui.search

import video.joinbits.domain.model.feed.ParentCategory

internal class CategoryClickAdapter(
    private val onCategoryClick: (ParentCategory, String?) -> Unit,
) : Function2<ParentCategory, String?, Unit> {
    override fun invoke(
        parentCategory: ParentCategory,
        value: String?
    ) {
        onCategoryClick(parentCategory, value)
    }
}

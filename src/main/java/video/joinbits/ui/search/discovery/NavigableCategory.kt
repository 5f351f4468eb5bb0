/*
 * Holds a category together with its parent category as one value.
 */
package video.joinbits.ui.search.discovery

import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.ParentCategory

/**
 * Equality and hashing compare both fields.
 */
data class NavigableCategory(
    val category: Category,
    val parentCategory: ParentCategory,
)

package video.joinbits.ui.search

import video.joinbits.domain.model.feed.ParentCategory

/**
 * File-private singleton that takes a ParentCategory and nullable text; its empty body ignores
 * both.
 */
private object SearchResultsPreviewParentCategoryCallback : (ParentCategory, String?) -> Unit {
    override fun invoke(category: ParentCategory, text: String?) {}
}

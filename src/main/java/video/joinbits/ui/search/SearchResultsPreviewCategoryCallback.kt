package video.joinbits.ui.search

import video.joinbits.domain.model.feed.ShowParentCategory

/**
 * File-private singleton that takes text and a nullable ShowParentCategory; its empty body ignores
 * both.
 */
private object SearchResultsPreviewCategoryCallback : (String, ShowParentCategory?) -> Unit {
    override fun invoke(text: String, category: ShowParentCategory?) {}
}

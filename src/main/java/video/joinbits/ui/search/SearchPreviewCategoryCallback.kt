/*
 * Declares a file-private singleton that takes text and an optional ShowParentCategory, ignores
 * both and does nothing.
 */
package video.joinbits.ui.search

import video.joinbits.domain.model.feed.ShowParentCategory

private object SearchPreviewCategoryCallback : (String, ShowParentCategory?) -> Unit {
    override fun invoke(text: String, category: ShowParentCategory?) { /* no-op */ }
}

/*
 * Declares a file-private singleton that takes a ParentCategory and optional text, and ignores
 * both arguments.
 */
package video.joinbits.ui.search

import video.joinbits.domain.model.feed.ParentCategory

private object SearchPreviewParentCategoryCallback : (ParentCategory, String?) -> Unit {
    override fun invoke(category: ParentCategory, text: String?) { /* no-op */ }
}

/*
 * Opens a show when invoked, passing the captured show's id and the parent of its category to the
 * click callback.
 */
package video.joinbits.ui.search

import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory

internal class ShowClickAction(
    private val onShowClick: (String, ShowParentCategory) -> Unit,
    private val item: Show,
) : () -> Unit {
    override fun invoke() {
        onShowClick(item.id, item.category.parent)
    }
}

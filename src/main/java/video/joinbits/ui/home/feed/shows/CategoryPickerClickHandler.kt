/*
 * Wraps a callback as a function object; each invoke forwards to it.
 */
package video.joinbits.ui.home.feed.shows

class CategoryPickerClickHandler(
    private val onCategoryPickerClick: () -> Unit,
) : (() -> Unit) {

    override fun invoke() {
        onCategoryPickerClick()
    }
}

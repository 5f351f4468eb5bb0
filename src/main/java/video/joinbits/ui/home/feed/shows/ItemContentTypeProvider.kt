/*
 * Adapts an item-based content-type function to list indices by looking up items[index].
 */
package video.joinbits.ui.home.feed.shows

internal class ItemContentTypeProvider(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

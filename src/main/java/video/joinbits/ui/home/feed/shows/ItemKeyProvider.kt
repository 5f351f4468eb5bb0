/*
 * Turns an item key function into an index-based lookup over the given list.
 */
package video.joinbits.ui.home.feed.shows

internal class ItemKeyProvider(
    private val key: (item: Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = this.key.invoke(items[index])
}

/*
 * Maps a list index to its item's content type by applying the given function.
 */
package video.joinbits.ui.show.bottom.productlist

class ItemContentTypeAtIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
): (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

/*
 * Key selector that ignores its item and returns null for every item.
 */
package video.joinbits.ui.home.feed.shows

internal object DefaultItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}

/*
 * Maps a list index to the key the given function computes for that element.
 */
package video.joinbits.ui.home.order.pending

internal class ItemKeyLambda<T>(
    private val key: Function1<T, Any?>,
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws from get, not from the key function.
        return key(items.get(index))
    }
}

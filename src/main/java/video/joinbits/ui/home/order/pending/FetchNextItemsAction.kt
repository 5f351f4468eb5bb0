/*
 * Adapts the listener's fetchNextItems call into a no-argument function object.
 */
package video.joinbits.ui.home.order.pending

internal class FetchNextItemsAction(
    private val listener: PendingOrdersListener
) : Function0<Unit> {
    override fun invoke() {
        listener.fetchNextItems()
    }
}

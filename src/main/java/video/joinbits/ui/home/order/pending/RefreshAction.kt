/*
 * Adapts the listener's onRefresh call into a no-argument function object.
 */
package video.joinbits.ui.home.order.pending

internal class RefreshAction(
    private val listener: PendingOrdersListener
) : Function0<Unit> {
    override fun invoke() {
        listener.onRefresh()
    }
}

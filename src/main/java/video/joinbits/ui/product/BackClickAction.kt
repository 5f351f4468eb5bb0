/*
 * Adapts a listener's onBack call into a plain no-argument function.
 */
package video.joinbits.ui.product

class BackClickAction(private val listener: CheckoutOrderBottomScreenListener) : () -> Unit {
    override fun invoke() {
        listener.onBack()
    }
}

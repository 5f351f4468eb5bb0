/*
 * Forwards each string it receives, unchanged, to the wrapped callback.
 */
package video.joinbits.ui.home.order.pending

internal class ProviderClickHandler(
    private val onProviderClick: (providerId: String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onProviderClick(it)
    }
}

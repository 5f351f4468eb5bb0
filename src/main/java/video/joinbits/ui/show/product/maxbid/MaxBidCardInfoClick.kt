/*
 * Calls the held callback with the stored product ID each time it runs.
 */
package video.joinbits.ui.show.product.maxbid

internal class MaxBidCardInfoClick(
  private val onInfoClicked: (String) -> Unit,
  private val productId: String
) : Function0<Unit> {
  override operator fun invoke() {
    onInfoClicked(productId)
  }
}

/*
 * Takes one text value, ignores it, and does nothing when called.
 */
package video.joinbits.ui.show.product.maxbid

internal object MaxBidCardConfirmBiddingPreviewOnInfoClicked : Function1<String, Unit> {
  override operator fun invoke(it: String) {
  }
}

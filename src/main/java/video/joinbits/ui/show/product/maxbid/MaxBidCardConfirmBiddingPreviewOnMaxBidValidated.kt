/*
 * Takes a product ID and an amount, ignores both, and does nothing.
 */
package video.joinbits.ui.show.product.maxbid

internal object MaxBidCardConfirmBiddingPreviewOnMaxBidValidated : Function2<String, Int, Unit> {
  override operator fun invoke(productId: String, amount: Int) {
  }
}

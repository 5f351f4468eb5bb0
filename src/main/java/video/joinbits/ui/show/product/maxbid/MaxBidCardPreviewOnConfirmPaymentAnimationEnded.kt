/*
 * Does nothing when run; a callback with no arguments and no effect.
 */
package video.joinbits.ui.show.product.maxbid

internal object MaxBidCardPreviewOnConfirmPaymentAnimationEnded : Function0<Unit> {
  override operator fun invoke() {
  }
}

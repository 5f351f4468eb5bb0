/*
 * Passes the product ID and the shared amount to the callback, reading the amount only when run,
 * so edits made earlier are included.
 */
package video.joinbits.ui.show.product.maxbid

import androidx.compose.runtime.MutableState

internal class MaxBidCardValidateMaxBid(
  private val onMaxBidValidated: (String, Int) -> Unit,
  private val productId: String,
  private val prebidAmount: MutableState<Int>
) : Function0<Unit> {
  override operator fun invoke() {
    onMaxBidValidated(productId, prebidAmount.value)
  }
}

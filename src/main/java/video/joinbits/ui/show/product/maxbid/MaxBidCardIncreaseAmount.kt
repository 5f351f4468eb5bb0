/*
 * Adds the given offset to the shared amount in place; negative offsets lower it.
 */
package video.joinbits.ui.show.product.maxbid

import androidx.compose.runtime.MutableState

internal class MaxBidCardIncreaseAmount(
  private val prebidAmount: MutableState<Int>
) : Function1<Int, Unit> {
  override operator fun invoke(offsetAmount: Int) {
    prebidAmount.value += offsetAmount
  }
}

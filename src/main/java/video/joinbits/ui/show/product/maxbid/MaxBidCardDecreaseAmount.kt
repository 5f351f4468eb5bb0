/*
 * Lowers the prebid amount held in shared Compose state by a given step, clamping at the product
 * price.
 */
package video.joinbits.ui.show.product.maxbid

import androidx.compose.runtime.MutableState
import video.joinbits.domain.model.product.ProductPriceInfo

internal class MaxBidCardDecreaseAmount(
  private val priceInfo: ProductPriceInfo,
  private val prebidAmount: MutableState<Int>
) : Function1<Int, Unit> {
  override operator fun invoke(offsetAmount: Int) {
    // Decrease never ends below priceInfo.price: price 500, amount 700, offset 300 gives 500.
    if(prebidAmount.value - offsetAmount >= priceInfo.price) {
      prebidAmount.value -= offsetAmount
    } else {
      // Also lifts an amount already below price up to price, whatever the offset: price 500,
      // amount 400, offset 10 gives 500.
      prebidAmount.value = priceInfo.price
    }
  }
}

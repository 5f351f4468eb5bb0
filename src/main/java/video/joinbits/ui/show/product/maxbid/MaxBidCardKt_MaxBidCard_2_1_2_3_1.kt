package video.joinbits.ui.show.product.maxbid

import androidx.compose.runtime.MutableState

internal class MaxBidCardKt_MaxBidCard_2_1_2_3_1(
  private val prebidAmount: MutableState<Int>
) : Function1<Int, Unit> {
  override operator fun invoke(offsetAmount: Int) {
    // No upper bound here, unlike the price floor applied on decrease.
    prebidAmount.value += offsetAmount
  }
}

/*
 * Keeps only digits and dots from typed text, then stores the amount in hundredths in the shared
 * state.
 */
package video.joinbits.ui.show.product.maxbid

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

internal class MaxBidCardAmountInput(
  private val prebidAmount: MutableState<Int>
) : Function1<String, Unit> {
  override operator fun invoke(amount: String) {
    val validInput = amount.replace("[^0-9.]".toRegex(), "")

    if(validInput.isNotEmpty()) {
      // For example, "$5.50" becomes 550, while "1.2.3" fails to parse and stores 0.
      prebidAmount.value = ((validInput.toDoubleOrNull() ?: 0.0) * 100).roundToInt()
    } else {
      prebidAmount.value = 0
    }
  }
}

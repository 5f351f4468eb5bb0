/*
 * Holds two cached composable lambdas that render ErrorMessageCard with the orders pending payment
 * description. The first also has a title and an empty click handler, and the second has neither.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import video.joinbits.R

@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
internal object ComposableSingletonsErrorMessageCardKt {
  @JvmField
  var lambda1 = composableLambdaInstance(
      -604350580, false,
      @Composable {
        ErrorMessageCard(
            title = R.string.orders_pending_payment_title,
            description = R.string.orders_pending_payment_description,
            onClick = { }
        )
      }
  ) as @Composable () -> Unit
  /**
   * The title is null and onClick is omitted, so ErrorMessageCard must give onClick a default
   * value, or this call would not compile.
   */
  @JvmField
  var lambda2 = composableLambdaInstance(
      -109305984, false,
      @Composable {
        ErrorMessageCard(
            title = null,
            description = R.string.orders_pending_payment_description
        )
      }
  ) as @Composable () -> Unit
}

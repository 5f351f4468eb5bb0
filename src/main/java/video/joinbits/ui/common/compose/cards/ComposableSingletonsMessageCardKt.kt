/*
 * Holds two cached composable lambdas that render MessageCard with the missing payment method
 * title and description. They differ only in whether onCloseClick is passed.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import video.joinbits.R

@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
internal object ComposableSingletonsMessageCardKt {
  /**
   * onCloseClick is omitted here, so MessageCard's own default for it applies. The empty onClick
   * means a tap does nothing.
   */
  @JvmField
  var lambda1 = composableLambdaInstance(
      -691125842, false,
      @Composable {
        MessageCard(
            title = R.string.show_feed_missing_payment_method_title,
            description = R.string.show_feed_missing_payment_method_description,
            onClick = { }
        )
      }
  ) as @Composable () -> Unit
  /**
   * An empty onCloseClick is added, so both handlers are supplied but neither has any effect.
   */
  @JvmField
  var lambda2 = composableLambdaInstance(
      206056308, false,
      @Composable {
        MessageCard(
            title = R.string.show_feed_missing_payment_method_title,
            description = R.string.show_feed_missing_payment_method_description,
            onClick = { },
            onCloseClick = { }
        )
      }
  ) as @Composable () -> Unit
}

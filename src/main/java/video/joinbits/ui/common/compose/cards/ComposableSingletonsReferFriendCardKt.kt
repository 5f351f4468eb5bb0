/*
 * Holds one cached composable lambda that renders ReferFriendCard. Its ShowsUserData is built from
 * positional arguments: four true flags, a 50 percent EUR PromotionInfo, and a final null.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import java.util.Currency
import video.joinbits.domain.model.feed.ShowsUserData
import video.joinbits.domain.model.user.PromotionInfo

@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
internal object ComposableSingletonsReferFriendCardKt {
  /**
   * onClick and onClose are both empty lambdas, so tapping or closing the card does nothing.
   * ShowsUserData is built inside the block, so it is rebuilt on every composition.
   */
  @JvmField
  var lambda1 = composableLambdaInstance(
      641244622, false,
      @Composable {
        // The four Booleans are positional, so reordering ShowsUserData's parameters would
        // silently swap them. maxAmount 200 is 2.00 EUR.
        ReferFriendCard(
            userData = ShowsUserData(
                true,
                true,
                true,
                true,
                PromotionInfo.Percentage(
                    percentage = 50,
                    currency = Currency.getInstance("EUR"),
                    maxAmount = 200
                ),
                null
            ),
            onClick = { },
            onClose = { }
        )
      }
  ) as @Composable () -> Unit
}

/*
 * Holds two cached composable lambdas that render PromotionalIncentiveCard with a Promotion built
 * inline. One uses a flat amount under the Campaign type, and the other uses a capped percentage
 * under the Welcome type. Both pass canPurchase as true and an empty onClick.
 */
package video.joinbits.ui.common.compose.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import java.util.Currency
import org.joda.time.DateTime
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.model.user.PromotionType

@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
internal object ComposableSingletonsPromotionalIncentiveCardKt {
  /**
   * The Promotion and its PromotionInfo are built inside the composable block, so a new object is
   * created on each composition rather than once when the field is set.
   */
  @JvmField
  var lambda1 = composableLambdaInstance(
      1178705732, false,
      @Composable {
        // amount 2000 in EUR is 20.00 EUR. The expiry is DateTime.now(), so it shifts on every
        // composition.
        PromotionalIncentiveCard(
            promotion = Promotion(
                id = "",
                promotionInfo = PromotionInfo.Flat(
                    amount = 2000,
                    currency = Currency.getInstance("EUR")
                ),
                promotionExpirationDate = DateTime.now(),
                promotionType = PromotionType.Campaign
            ),
            onClick = { },
            canPurchase = true
        )
      }
  ) as @Composable () -> Unit
  /**
   * Currency.getInstance throws IllegalArgumentException for an unknown ISO 4217 code, so any
   * replacement for the currency string must stay a valid code.
   */
  @JvmField
  var lambda2 = composableLambdaInstance(
      -493505948, false,
      @Composable {
        // 15 percent, at most 1500, which is 15.00 EUR. The id is empty.
        PromotionalIncentiveCard(
            promotion = Promotion(
                id = "",
                promotionInfo = PromotionInfo.Percentage(
                    percentage = 15,
                    currency = Currency.getInstance("EUR"),
                    maxAmount = 1500
                ),
                promotionExpirationDate = DateTime.now(),
                promotionType = PromotionType.Welcome
            ),
            onClick = { },
            canPurchase = true
        )
      }
  ) as @Composable () -> Unit
}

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
  @JvmField
  var lambda1 = composableLambdaInstance(
      1178705732, false,
      @Composable {
        // amountCents 2000 in EUR is 20.00 EUR. validUntil is DateTime.now(), so the expiry shifts
        // on every composition. onHide is a Boolean here, not a callback.
        PromotionalIncentiveCard(
            promotion = Promotion(
                activationCode = "",
                promotionInfo = PromotionInfo.Flat(
                    amountCents = 2000,
                    currencyCode = Currency.getInstance("EUR")
                ),
                validUntil = DateTime.now(),
                promotionType = PromotionType.Campaign
            ),
            onClick = { },
            onHide = true
        )
      }
  ) as @Composable () -> Unit
  @JvmField
  var lambda2 = composableLambdaInstance(
      -493505948, false,
      @Composable {
        // Percentage carries both percent 15 and amountCents 1500, which is 15.00 EUR. The
        // activation code is empty.
        PromotionalIncentiveCard(
            promotion = Promotion(
                activationCode = "",
                promotionInfo = PromotionInfo.Percentage(
                    percent = 15,
                    currencyCode = Currency.getInstance("EUR"),
                    amountCents = 1500
                ),
                validUntil = DateTime.now(),
                promotionType = PromotionType.Welcome
            ),
            onClick = { },
            onHide = true
        )
      }
  ) as @Composable () -> Unit
}

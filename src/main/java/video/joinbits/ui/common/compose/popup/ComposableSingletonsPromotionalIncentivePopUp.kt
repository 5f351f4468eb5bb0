/*
 * Holds two composable lambdas, each rendering PromotionalIncentivePopUp with a fixed euro
 * promotion. The first uses a flat amount, a Campaign type and two empty callbacks. The second
 * uses a percentage, a Welcome type and null for its first callback.
 */
package video.joinbits.ui.common.compose.popup

import androidx.compose.runtime.Composable
import java.util.Currency
import org.joda.time.DateTime
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.model.user.PromotionType

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsPromotionalIncentivePopUp {
    /**
     * DateTime.now() runs each time this lambda runs, so the promotion's date follows the current
     * time.
     */
    @JvmStatic
    val `lambda-1`: @Composable () -> Unit = {
        PromotionalIncentivePopUp(
            Promotion(
                "",
                PromotionInfo.Flat(1200, Currency.getInstance("EUR")),
                DateTime.now(),
                PromotionType.Campaign,
            ),
            {},
            {},
        )
    }

    @JvmStatic
    val `lambda-2`: @Composable () -> Unit = {
        PromotionalIncentivePopUp(
            Promotion(
                "",
                PromotionInfo.Percentage(20, Currency.getInstance("EUR"), 2000),
                DateTime.now(),
                PromotionType.Welcome,
            ),
            null,
            {},
        )
    }
}

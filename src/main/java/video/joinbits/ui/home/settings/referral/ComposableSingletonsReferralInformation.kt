/*
 * Holds a composable lambda that renders ReferralInformation with a fixed referral code, two
 * percentage promotions in euros, and empty share and back callbacks, so the screen can be drawn
 * without live user data.
 */
package video.joinbits.ui.home.settings.referral

import androidx.compose.runtime.Composable
import java.util.Currency
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.usecase.user.referral.UserReferralInformation

// Sample content for ReferralInformation with fixed referral data.
internal object ComposableSingletonsReferralInformation {
    /**
     * The two promotions differ only in percentage, 15 versus 20, with the same currency and a
     * maxAmount of 200.
     */
    val lambda1: @Composable () -> Unit = {
        ReferralInformation(
            userReferralInformation = UserReferralInformation(
                referralCode = "ELF35",
                referralPromotionInfo = PromotionInfo.Percentage(
                    percentage = 15,
                    currency = Currency.getInstance("EUR"),
                    maxAmount = 200
                ),
                referrerPromotionInfo = PromotionInfo.Percentage(
                    percentage = 20,
                    currency = Currency.getInstance("EUR"),
                    maxAmount = 200
                ),
            ),
            onShareClick = {},
            onBack = {}
        )
    }
}

package video.joinbits.ui.home.settings.referral

import androidx.compose.runtime.Composable
import java.util.Currency
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.usecase.user.referral.UserReferralInformation

// Sample content for ReferralInformation with fixed referral data.
internal object ComposableSingletonsReferralInformation {
    /**
     * Fixed data: promotion is 15% and referralPromotion 20%, both in EUR with a minimum order
     * value of 200. Share and back callbacks do nothing, so only the layout is shown.
     */
    val lambda1: @Composable () -> Unit = {
        ReferralInformation(
            referralInformation = UserReferralInformation(
                referralCode = "ELF35",
                promotion = PromotionInfo.Percentage(
                    percentage = 15,
                    currency = Currency.getInstance("EUR"),
                    minimumOrderValue = 200
                ),
                referralPromotion = PromotionInfo.Percentage(
                    percentage = 20,
                    currency = Currency.getInstance("EUR"),
                    minimumOrderValue = 200
                ),
            ),
            onShareClick = {},
            onBackPress = {}
        )
    }
}

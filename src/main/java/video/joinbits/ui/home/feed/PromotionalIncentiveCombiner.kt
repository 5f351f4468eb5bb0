/*
 * Merges a user update and referral promotion info into a copy of the shows user data given at
 * construction, remembering a promotion from one call to the next.
 */
package video.joinbits.ui.home.feed

import video.joinbits.domain.model.feed.ShowsUserData
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.model.user.UserModel

internal class PromotionalIncentiveCombiner(
    private val showsUserData: ShowsUserData
) {

    /**
     * Lives as long as this instance, so it is shared by every emission the combiner handles.
     */
    private var userPromotion: Promotion? = null

    // Keeps the last seen promotion when a later user update carries none.
    suspend operator fun invoke(userModel: UserModel, promotionInfo: PromotionInfo?): ShowsUserData {
        // Only the first promotion in the list is taken, and the field stays null until a user
        // model arrives with one.
        userModel.promotions.firstOrNull()?.let { userPromotion = it }
        return showsUserData.copy(
            isEligibleToReferralProgram = userModel.isEligibleToReferralProgram,
            referralPromotionInfo = promotionInfo,
            promotion = userPromotion
        )
    }
}

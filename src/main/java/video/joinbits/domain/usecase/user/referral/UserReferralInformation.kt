/*
 * Value emitted by GetReferralInformationUseCase: the user's referral code plus both promotion
 * infos.
 */
package video.joinbits.domain.usecase.user.referral

import video.joinbits.domain.model.user.PromotionInfo

data class UserReferralInformation(
    val referralCode: String,
    val referralPromotionInfo: PromotionInfo,
    val referrerPromotionInfo: PromotionInfo
)

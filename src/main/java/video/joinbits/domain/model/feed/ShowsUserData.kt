/*
 * Holds a user's avatar, payment, shipping and referral-eligibility flags, with nullable referral
 * promotion info and promotion.
 */
package video.joinbits.domain.model.feed

import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.PromotionInfo

data class ShowsUserData(
    val hasAvatar: Boolean,
    val hasPaymentMethod: Boolean,
    val hasShippingAddress: Boolean,
    val isEligibleToReferralProgram: Boolean,
    val referralPromotionInfo: PromotionInfo?,
    val promotion: Promotion?
)

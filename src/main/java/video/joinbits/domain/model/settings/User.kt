/*
 * Bundles a user's identity, contact details, referral data, shipping address, payment method and
 * cosmetics into one settings value.
 */
package video.joinbits.domain.model.settings

import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.user.AvatarFrameCosmetics

/**
 * Names, email, phone and referral eligibility can be changed in place; email and frame cosmetics
 * may be left out and then default to null.
 */
data class User(
    val id: String,
    val username: String,
    var firstName: String?,
    var lastName: String?,
    var isEligibleToReferralProgram: Boolean,
    var email: String? = null,
    var phoneNumber: String?,
    val avatarUrl: String?,
    val referralCode: String,
    val address: ShippingAddress?,
    val payment: PaymentMethod?,
    val avatarFrameCosmetics: AvatarFrameCosmetics? = null,
    val quickAccessShow: QuickAccessShow?,
)

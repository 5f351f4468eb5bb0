/*
 * Builds the settings User model from the query's user part, an id passed in separately and an
 * optional payment method, with the avatar frame converted by AvatarFrameCosmeticsMapper.
 */
package video.joinbits.data.mapper.settings

import video.joinbits.GetUserSettingsQuery
import video.joinbits.data.mapper.user.AvatarFrameCosmeticsMapper
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.settings.User

object SettingsMapper {
    /**
     * The bare nulls are positional, so they fill User's tenth and thirteenth parameters, and
     * reordering User's parameters would change what they set.
     */
    fun map(userId: String, payment: PaymentMethod?, user: GetUserSettingsQuery.OnUser): User {
        return User(
            id = userId,
            username = user.username,
            firstName = user.firstName,
            lastName = user.lastName,
            isEligibleToReferralProgram = user.isEligibleToReferralProgram,
            email = user.email,
            phoneNumber = user.phoneNumber,
            avatarUrl = user.avatarWebPUrl,
            referralCode = user.referralCode,
            null,
            payment = payment,
            avatarFrameCosmetics = AvatarFrameCosmeticsMapper.map(user.avatarCosmetics.cosmetics.avatarFrame),
            null
        )
    }
}

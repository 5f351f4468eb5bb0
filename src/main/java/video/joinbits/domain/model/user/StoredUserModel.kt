/*
 * Converts user data between StoredUserModel and UserModel in both directions, passing each
 * StoredUserModel field across by name. UserModel also carries promotions, which StoredUserModel
 * has no field for, so StoredUserModel fields survive a round trip but promotions come back empty.
 */
package video.joinbits.domain.model.user

/**
 * Only the first four parameters lack defaults. hasInvalidPayment is nullable, so null stays
 * distinct from false. The var fields can change after construction, and toUserModel reads their
 * current values.
 */
data class StoredUserModel(
    val id: String,
    val username: String,
    val avatarUrl: String?,
    val hasInvalidPayment: Boolean?,

    var canComment: Boolean = true,
    val isStaff: Boolean = false,
    val isSeller: Boolean = false,
    var isEligibleToReferralProgram: Boolean = false,
    val isInfluencer: Boolean = false,

    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var coverUrl: String? = null,
    var biography: String? = null,
    var referralCode: String? = null,

    var hasPaymentMethod: Boolean = false,
    var hasShippingAddress: Boolean = false,

    var statistic: StatisticModel? = null,
    var isViewer: Boolean = false,
    val avatarFrameCosmetics: AvatarFrameCosmetics? = null,
) {
    fun toUserModel(): UserModel {
        // Promotions are always an empty list here, whatever the source UserModel held.
        return UserModel(
            id = id,
            username = username,
            avatarUrl = avatarUrl,
            hasInvalidPayment = hasInvalidPayment,

            canComment = canComment,
            isStaff = isStaff,
            isSeller = isSeller,
            isEligibleToReferralProgram = isEligibleToReferralProgram,
            isInfluencer = isInfluencer,

            firstName = firstName,
            lastName = lastName,
            email = email,
            coverUrl = coverUrl,
            biography = biography,
            referralCode = referralCode,

            hasPaymentMethod = hasPaymentMethod,
            hasShippingAddress = hasShippingAddress,

            statistic = statistic,
            isViewer = isViewer,
            promotions = listOf(),

            avatarFrameCosmetics = avatarFrameCosmetics,
        )
    }
}

/**
 * Every StoredUserModel parameter is passed explicitly, so none of its defaults apply here.
 */
fun UserModel.toStoredUserModel(): StoredUserModel =
    StoredUserModel(
        id = id,
        username = username,
        avatarUrl = avatarUrl,
        hasInvalidPayment = hasInvalidPayment,

        canComment = canComment,
        isStaff = isStaff,
        isSeller = isSeller,
        isEligibleToReferralProgram = isEligibleToReferralProgram,
        isInfluencer = isInfluencer,

        firstName = firstName,
        lastName = lastName,
        email = email,
        coverUrl = coverUrl,
        biography = biography,
        referralCode = referralCode,

        hasPaymentMethod = hasPaymentMethod,
        hasShippingAddress = hasShippingAddress,

        statistic = statistic,
        isViewer = isViewer,

        avatarFrameCosmetics = avatarFrameCosmetics,
    )

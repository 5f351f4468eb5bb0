/*
 * Defines the contract for user account work: registration, login and session tokens, profile and
 * follow actions, promotions, blocking and locally stored display flags. Most operations return a
 * Flow, some are suspend functions that return their value directly, and the rest are plain
 * synchronous calls. Several members come in pairs: a suspend notify function and a Flow-returning
 * observer whose element type matches what is notified. Other pairs are a setter and a Boolean
 * getter for one-off display flags.
 */
package video.joinbits.domain.repository.user

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import video.joinbits.core.coroutines.flow.Trigger
import video.joinbits.domain.model.RemoteConfiguration
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.settings.User
import video.joinbits.domain.model.shipment.PickupPointModel
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.model.user.UserModel
import video.joinbits.domain.model.user.UserUpdatedValue
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.domain.model.user.profile.UpdateProfileData
import video.joinbits.domain.model.user.signup.SignUpWithFacebookResponse
import video.joinbits.domain.model.user.signup.VerifyUsernameResponse

interface UserRepository {

    /**
     * The SSO variant has the same parameters; password and referralCode are nullable, so either
     * can be omitted.
     */
    fun completeRegister(
        registrationToken: String,
        username: String,
        email: String,
        password: String?,
        referralCode: String?
    ): Flow<Unit>

    fun completeRegisterSSO(
        registrationToken: String,
        username: String,
        email: String,
        password: String?,
        referralCode: String?
    ): Flow<Unit>

    fun signUp(email: String): Flow<String>

    fun signUpWithFacebook(accessToken: String, language: String): Flow<SignUpWithFacebookResponse>

    fun signUpWithSSO(idToken: String, language: String): Flow<String>

    /**
     * Like sendCode, verifyPhoneNumber, verifyPassword and verifyReferralCode, this takes a
     * registrationToken, the same parameter name used by completeRegister.
     */
    fun verifyUsername(registrationToken: String, username: String): Flow<VerifyUsernameResponse>

    fun login(identifier: String, password: String): Flow<Unit>

    fun loginWithFacebook(idToken: String): Flow<Unit>

    fun loginWithSSO(accessToken: String): Flow<Unit>

    suspend fun logout()

    /**
     * Returns nothing, so callers cannot await completion; failures are reported only through the
     * onError callback.
     */
    fun refreshTokenAndSocket(onError: (Throwable) -> Unit)

    /**
     * refreshToken is nullable, so an auth token can be stored without a refresh token.
     */
    fun setTokens(authToken: String, refreshToken: String?)

    fun getAuthToken(): String?

    fun getLocalUser(): UserModel

    /**
     * Pairs with shouldUpdateUser: both use UserUpdatedValue, as the chat and
     * promotional-incentive pairs both use Trigger.
     */
    suspend fun notifyShouldUpdateUser(updatedValue: UserUpdatedValue)

    fun shouldUpdateUser(): Flow<UserUpdatedValue>

    suspend fun notifyShouldUpdateChat()

    fun shouldUpdateChat(): Flow<Trigger>

    suspend fun notifyShouldUpdatePromotionalIncentive()

    fun shouldUpdatePromotionalIncentive(): Flow<Trigger>

    fun unfollow(sellerId: String): Flow<Boolean>

    fun follow(sellerId: String): Flow<Boolean>

    fun getProfileUpdateData(): Flow<UpdateProfileData>

    suspend fun getSeeProfileDataByUsername(username: String): SeeProfileData

    suspend fun getSeeProfileData(userId: String): SeeProfileData

    fun uploadAvatar(avatar: MultipartBody.Part): Flow<Unit>

    fun uploadCover(cover: MultipartBody.Part): Flow<Unit>

    fun getUserInformation(): Flow<UserModel>

    suspend fun sendCode(phone: String, registrationToken: String): Boolean

    suspend fun verifyPhoneNumber(registrationToken: String, code: String): Boolean

    suspend fun registerEmail(email: String): String

    suspend fun registerPhoneNumber(phoneNumber: String): String

    /**
     * Unlike registerEmail, the result is nullable, so callers must handle a missing value.
     */
    suspend fun verifyEmail(email: String): String?

    suspend fun verifyPassword(registrationToken: String, password: String): Boolean

    fun verifyReferralCode(registrationToken: String, referralCode: String): Flow<Boolean>

    fun updateUserInfo(firstName: String, lastName: String, email: String, biography: String): Flow<Unit>

    fun getUserSettingsData(): Flow<User>

    fun openApp(language: String, version: String): Flow<RemoteConfiguration>

    /**
     * The referrer variant may emit null, but getReferralPromotionInfo below may not.
     */
    fun getReferrerPromotionInfo(userId: String): Flow<PromotionInfo?>

    fun getReferralPromotionInfo(): Flow<PromotionInfo>

    /**
     * Blocking calls are synchronous and return no Flow; GetNewCommentUseCase negates isNotBlocked
     * for each incoming comment.
     */
    fun blockUserLocally(userId: String)

    fun unblockUserLocally(userId: String)

    fun isNotBlocked(userId: String): Boolean

    fun blockUserFromCommenting(userId: String, showId: String): Flow<Unit>

    fun reportUser(id: String): Flow<Unit>

    fun acceptTermsAndConditions(id: String): Flow<Unit>

    fun openAppSent(): Boolean

    fun isUserAuthenticated(): Boolean

    fun isBannerDismissed(): Boolean

    fun setBannerDismissed(dismissed: Boolean)

    fun persistUser(user: UserModel)

    fun resetPassword(identifier: String): Flow<Unit>

    fun deleteAccount(): Flow<Unit>

    suspend fun addPreferences(parentCategoryIds: List<String>): List<Category>

    fun getRemoteConfigFeatureList(): Flow<List<String>>

    /**
     * pickup defaults to null, matching the nullable element type of
     * shouldUpdateFavoritePickupPoint.
     */
    suspend fun updateFavoritePickupPoint(pickup: PickupPointModel? = null)

    /**
     * Null until a favourite pickup point is known, or when the user has none.
     */
    fun shouldUpdateFavoritePickupPoint(): Flow<PickupPointModel?>

    /**
     * Most of these setters take no argument; setShouldDisplayFeedBanner is the only one that
     * takes a Boolean.
     */
    fun setDisplayPreBidInfo()

    fun shouldDisplayPreBidInfo(): Boolean

    fun setDisplayFollowProductToast()

    fun shouldDisplayFollowProductToast(): Boolean

    fun setReferFriendBannerClosed()

    fun shouldDisplayReferFriendBanner(): Boolean

    fun setShouldDisplayFeedBanner(display: Boolean)

    fun shouldDisplayFeedBanner(): Boolean
}

/*
 * Wraps the app's SharedPreferences for auth tokens, the signed-in user and one-time flags. The
 * user is stored as Gson JSON of StoredUserModel and mapped back to UserModel on every read. Token
 * and flag writes use apply(), while setUser uses commit(), so the user is written synchronously
 * before it returns. logout removes the session keys and two event flags, while clear wipes every
 * key.
 */
package video.joinbits.data

import android.content.SharedPreferences

import com.bugsnag.android.Bugsnag
import com.google.gson.Gson

import javax.inject.Inject

import video.joinbits.core.ui.ResourcesProvider
import video.joinbits.domain.model.user.StoredUserModel
import video.joinbits.domain.model.user.UserModel
import video.joinbits.domain.model.user.toStoredUserModel

class SharedPrefStore @Inject constructor(resourcesProvider: ResourcesProvider) {

    private val tokenKey = "authorizationTokenKey"
    private val refreshTokenKey = "authorizationRefreshTokenKey"
    private val userKey = "userKeyV2"
    private val requestReviewKey = "requestReviewKey"
    private val firstAuctionWinEventSendKey = "firstAuctionWinEventSendKey"
    private val firstOpenShowEventSendKey = "firstOpenShowEventSendKey"
    private val firstPurchaseEventSendKey = "firstPurchaseEventSendKey"
    private val shouldDisplayReferFriendBanner = "shouldDisplayReferFriendBanner"
    private val shouldDisplayPreBidInfo = "shouldDisplayPreBidInfo"
    private val shouldDisplayFollowProductToast = "shouldDisplayFollowProductToast"

    private val prefs: SharedPreferences = resourcesProvider.sharedPrefsStore

    fun hasToken() = prefs.contains(tokenKey)
    /**
     * A missing key returns the empty default, so hasToken is the way to tell absence from a
     * stored value.
     */
    fun getToken() = prefs.getString(tokenKey, "")!!
    fun setToken(token: String) {
        prefs.edit().putString(tokenKey, token).apply()
    }

    fun hasRefreshToken() = prefs.contains(refreshTokenKey)
    fun getRefreshToken() = prefs.getString(refreshTokenKey, "")!!
    fun setRefreshToken(refreshToken: String) {
        prefs.edit().putString(refreshTokenKey, refreshToken).apply()
    }

    /**
     * Parses the stored JSON up to twice; if the key exists but reads back as null, a report goes
     * to Bugsnag before false is returned.
     */
    fun hasUser(): Boolean {
        if (prefs.contains(userKey) && getLocalUser() == null) {
            Bugsnag.notify(UserStoredButNotConformToModel())
        }
        return getLocalUser() != null
    }

    /**
     * Throws when no parsable user is stored, so callers rely on hasUser first.
     */
    fun getUser() = getLocalUser()!!
    fun setUser(user: UserModel) {
        prefs
            .edit()
            .putString(userKey, Gson().toJson(user.toStoredUserModel()))
            .commit()
    }

    /**
     * A missing key hands null to Gson, which returns null, so the result is null instead of an
     * exception.
     */
    private fun getLocalUser() = Gson()
        .fromJson(prefs.getString(userKey, null), StoredUserModel::class.java)
        ?.toUserModel()

    fun shouldRequestReview(): Boolean = prefs.getBoolean(requestReviewKey, false)
    fun setRequestReview(request: Boolean) {
        // False is always written, but true only when the key is absent: after a stored false,
        // setRequestReview(true) changes nothing.
        if (!request || !prefs.contains(requestReviewKey))
            prefs.edit().putBoolean(requestReviewKey, request).apply()
    }

    /**
     * Checks only whether the flag was ever written, whatever its value; the getter below reads
     * true when it is absent.
     */
    fun hasSendFirstAuctionWinEvent() = prefs.contains(firstAuctionWinEventSendKey)
    fun setSendFirstAuctionWinEvent(hasSend: Boolean) {
        prefs.edit().putBoolean(firstAuctionWinEventSendKey, hasSend).apply()
    }

    fun getSendFirstAuctionWinEvent() = prefs.getBoolean(firstAuctionWinEventSendKey, true)

    fun hasSendFirstPurchaseEvent() = prefs.contains(firstPurchaseEventSendKey)

    fun getSendFirstPurchaseEvent() = prefs.getBoolean(firstPurchaseEventSendKey, true)

    fun setSendFirstPurchaseEvent(hasSend: Boolean) {
        prefs.edit().putBoolean(firstPurchaseEventSendKey, hasSend).apply()
    }

    fun hasSendFirstOpenShowEvent() = prefs.contains(firstOpenShowEventSendKey)

    fun getSendFirstOpenShowEvent() = prefs.getBoolean(firstOpenShowEventSendKey, true)

    fun setSendFirstOpenShowEvent(hasSend: Boolean) {
        prefs.edit().putBoolean(firstOpenShowEventSendKey, hasSend).apply()
    }

    /**
     * Reads true until setReferBannerClosed stores false.
     */
    fun shouldDisplayReferFriendBanner(): Boolean {
        return prefs.getBoolean(shouldDisplayReferFriendBanner, true)
    }

    fun setReferBannerClosed() {
        prefs.edit().putBoolean(shouldDisplayReferFriendBanner, false).apply()
    }

    fun shouldDisplayPreBidInfo(): Boolean {
        return prefs.getBoolean(shouldDisplayPreBidInfo, true)
    }

    fun setDisplayPreBidInfo() {
        prefs.edit().putBoolean(shouldDisplayPreBidInfo, false).apply()
    }

    fun shouldDisplayFollowProductToast(): Boolean {
        return prefs.getBoolean(shouldDisplayFollowProductToast, true)
    }

    fun setDisplayFollowProductToast() {
        prefs.edit().putBoolean(shouldDisplayFollowProductToast, false).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    /**
     * The purchase, review and banner flags are left in place, so they persist across a logout.
     */
    fun logout() {
        prefs
            .edit()
            .remove(tokenKey)
            .remove(refreshTokenKey)
            .remove(userKey)
            .remove(firstAuctionWinEventSendKey)
            .remove(firstOpenShowEventSendKey)
            .apply()
    }
}

/*
 * Reads deep-link values from a Bundle under fixed keys, and converts the numeric ones to domain
 * ids through the toUserId, toShowId and toProductId extensions.
 */
package video.joinbits.core.deeplink

import android.os.Bundle
import video.joinbits.domain.model.toProductId
import video.joinbits.domain.model.toShowId
import video.joinbits.domain.model.toUserId

object DeepLinkArguments {
    private const val PROFILE = "profile"
    private const val SHOW_ID = "showId"
    private const val SELLER_ID = "sellerId"
    private const val PRODUCT_ID = "productId"

    fun containsDeepLinkData(bundle: Bundle) = with(bundle) {
        containsKey(PROFILE) || containsKey(SHOW_ID) || containsKey(SELLER_ID) }

    sealed class DeepLinkProfileResponse {
        data class ProfileId(val id: String) : DeepLinkProfileResponse()
        data class Username(val username: String) : DeepLinkProfileResponse()
    }

    /**
     * A numeric profile such as "42" becomes ProfileId, while anything toInt rejects, such as
     * "alice", falls back to Username; a missing key still throws from the second !!.
     */
    fun getDeepLinkProfileId(bundle: Bundle): DeepLinkProfileResponse = with(bundle) {
        try {
            val profile = getString(PROFILE)!!
            DeepLinkProfileResponse.ProfileId(profile.toInt().toUserId())
        } catch (e: Exception) {
            DeepLinkProfileResponse.Username(getString(PROFILE)!!)
        }
    }

    /**
     * Throws if the key is missing or its value is not numeric.
     */
    fun Bundle.getDeepLinkShowId(): String =
        getString(SHOW_ID)!!.toInt().toShowId()

    /**
     * Returns null only when the key is absent; a non-numeric value still throws from toInt.
     */
    fun Bundle.getDeepLinkShowIdIfExist(): String? =
        getString(SHOW_ID)?.toInt()?.toShowId()

    fun getDeepLinkSellerId(bundle: Bundle): String =
        bundle.getString(SELLER_ID)!!.toInt().toUserId()

    /**
     * Non-digits are stripped first, so "p-42" yields 42; a value with no digits makes toInt
     * throw.
     */
    fun getDeepLinkProductIdIfExist(bundle: Bundle): String? =
        bundle.getString(PRODUCT_ID)?.numbersOnly()?.toInt()?.toProductId()

    private fun String.numbersOnly(): String =
        "[^0-9]".toRegex().replace(this, "")
}

/*
 * Parcelable sealed set of moderation outcomes, each resolving to an optional banner message
 * resource.
 */
package video.joinbits.domain.model.show.moderation

import android.os.Parcelable
import video.joinbits.R

sealed class ModerationReaction : Parcelable {
    /**
     * UnBan hits the else branch, so null.
     */
    val messageRes: Int?
        get() = when (this) {
            is ShowBan -> R.string.moderation_user_banned_from_show_banner_description
            is SellerBan -> R.string.moderation_user_banned_from_seller_banner_description
            else -> null
        }
}

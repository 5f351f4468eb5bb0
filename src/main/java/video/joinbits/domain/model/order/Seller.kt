/*
 * Parcelable seller value; avatar URL may be null and frame cosmetics default to null when
 * omitted.
 */
package video.joinbits.domain.model.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import video.joinbits.domain.model.user.AvatarFrameCosmetics

@Parcelize
data class Seller(
    val id: String,
    val username: String,
    val avatarUrl: String?,
    val avatarFrameCosmetics: AvatarFrameCosmetics? = null
) : Parcelable

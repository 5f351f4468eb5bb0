/*
 * Carries a profile's public summary for sharing, as a Parcelable so it can be passed between
 * Android components.
 */
package video.joinbits.domain.model.share

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareProfile(
    val id: String,
    val username: String,
    val avatarUrl: String?,
    val showCount: Int,
    val followerCount: Int,
    val sellerRating: Double?,
    val sellerRatingCount: Int,
) : Parcelable

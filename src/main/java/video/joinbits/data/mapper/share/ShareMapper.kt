/*
 * Copies a profile into ShareProfile by position, so argument order must match its constructor; a
 * missing stats block gives a show count of 0.
 */
package video.joinbits.data.mapper.share

import video.joinbits.domain.model.share.ShareProfile
import video.joinbits.domain.model.user.profile.SeeProfileData

object ShareMapper {
    fun map(userProfile: SeeProfileData.UserProfile): ShareProfile {
        return ShareProfile(
            userProfile.id,
            userProfile.username,
            userProfile.avatarUrl,
            userProfile.stats?.showCount ?: 0,
            userProfile.followerCount,
            userProfile.sellerRating,
            userProfile.sellerRatingCount
        )
    }
}

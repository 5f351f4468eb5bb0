/*
 * Holds everything a profile screen shows about one user: the profile itself, upcoming and past
 * shows, and two separate flags for moderation and mute options.
 */
package video.joinbits.domain.model.user.profile

import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.user.AvatarFrameCosmetics

/**
 * The two flags are independent, so mute can be allowed without the moderation menu.
 */
data class SeeProfileData(val userProfile: UserProfile,
                          val upcomingShows: List<Show>,
                          val previousShows: List<Show>,
                          val showModerationMenu: Boolean,
                          val canMuteUser: Boolean) {

    /**
     * Only biography is var, and because this is a data class, changing it also changes equals and
     * hashCode.
     */
    data class UserProfile(
        val id: String,
        val username: String,
        var biography: String?,
        val avatarUrl: String?,
        val coverUrl: String?,
        val isSeller: Boolean,
        val hasShop: Boolean,
        val shopArticleCount: Int? = null,
        val isInfluencer: Boolean,
        val isFollowing: Boolean,
        val isProfessional: Boolean,
        val badges: List<Badge>,
        val stats: Stats?,
        val followerCount: Int,
        val sellerRating: Double?,
        val sellerRatingCount: Int,
        val avatarFrameCosmetics: AvatarFrameCosmetics? = null) {

        /**
         * Description defaults to null, so a badge needs only a name and url.
         */
        data class Badge(
            val name: String,
            val url: String,
            val description: String? = null,
        )

        /**
         * All four counters are required non-null Ints with no defaults.
         */
        data class Stats(
            val daysSinceLastShow: Int,
            val deliveredSoldProduct: Int,
            val showCount: Int,
            val streamingHours: Int,
        )
    }
}

/*
 * Turns GraphQL user query results into domain profile models: a profile as others see it, and the
 * data for the profile edit form. The seen profile is built in two steps: the first map builds it
 * from the profile query, then the viewer overload copies it with moderation flags taken from the
 * current user's data. Badges, avatar frame cosmetics and show lists are each handed to their own
 * mapper.
 */
package video.joinbits.data.mapper.user

import video.joinbits.GetSeeProfileDataQuery
import video.joinbits.GetSeeProfileViewerDataQuery
import video.joinbits.GetUpdateProfileDataQuery
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.domain.model.user.profile.UpdateProfileData

object UserProfileMapper {

    /**
     * Builds the profile as anyone would see it. Both moderation flags start false; the overload
     * taking the viewer's data sets them.
     */
    fun map(user: GetSeeProfileDataQuery.OnUser): SeeProfileData {
        // Null badge entries are dropped before mapping, so a list holding two badges and one null
        // yields two badges.
        val badges = user.badges.filterNotNull().map { BadgeMapper.map(it) }
        val cosmetics = AvatarFrameCosmeticsMapper.map(user.avatarCosmetics.cosmetics.avatarFrame)
        // The shop check uses the raw edge list, null entries included, while the article count
        // below skips null edges.
        val hasShops = user.shops.edges.isNotEmpty()
        // Sums product counts across all non-null shops, so shops with 3 and 5 products give a
        // shopArticleCount of 8, and no shops give 0.
        val productCount = user.shops.edges.filterNotNull().sumOf { it.node.products.totalCount }

        return SeeProfileData(
            userProfile = SeeProfileData.UserProfile(
                id = user.id,
                username = user.username,
                biography = user.biography,
                avatarUrl = user.avatarWebPUrl,
                coverUrl = user.coverWebPUrl,
                isSeller = user.isSeller,
                hasShop = hasShops,
                shopArticleCount = productCount,
                isInfluencer = user.isInfluencer,
                isFollowing = user.isFollowing,
                isProfessional = user.isProfessionalSeller,
                badges = badges,
                stats = user.sellerStatistics?.let {
                    // Stats stay null when the user has no seller statistics.
                    SeeProfileData.UserProfile.Stats(
                        daysSinceLastShow = it.totalDaysSinceLastShow,
                        deliveredSoldProduct = it.totalDeliveredProductCount,
                        showCount = it.totalShowCount,
                        streamingHours = it.totalStreamingHours,
                    )
                },
                followerCount = user.followers.totalCount,
                sellerRating = user.sellerRating,
                sellerRatingCount = user.sellerRatingsCount,
                avatarFrameCosmetics = cosmetics
            ),
            upcomingShows = ShowMapper.map(user.currentAndUpcomingShowsByStartDateAsc.edges.filterNotNull()),
            previousShows = ShowMapper.mapPreviousShows(user.pastAndCurrentShowsByStartDateDesc.edges.filterNotNull()),
            showModerationMenu = false,
            canMuteUser = false
        )
    }

    /**
     * Always turns the moderation menu on, and allows muting only when the viewer is staff; copy
     * keeps every other field of the given profile.
     */
    fun map(seeProfileData: SeeProfileData, currentUser: GetSeeProfileViewerDataQuery.OnUser): SeeProfileData =
        seeProfileData.copy(showModerationMenu = true, canMuteUser = currentUser.isStaff)

    /**
     * Null first name, last name and biography become empty strings for the form, while email and
     * image URLs are passed through as given.
     */
    fun map(user: GetUpdateProfileDataQuery.OnUser): UpdateProfileData {
        val cosmetics = AvatarFrameCosmeticsMapper.map(user.avatarCosmetics.cosmetics.avatarFrame)
        return UpdateProfileData(
            id = user.id,
            username = user.username,
            firstName = user.firstName.orEmpty(),
            lastName = user.lastName.orEmpty(),
            email = user.email,
            biography = user.biography.orEmpty(),
            avatarUrl = user.avatarWebPUrl,
            coverUrl = user.coverWebPUrl,
            avatarFrameCosmetics = cosmetics
        )
    }
}

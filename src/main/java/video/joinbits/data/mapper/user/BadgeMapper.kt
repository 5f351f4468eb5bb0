/*
 * Copies a profile query badge's name, image URL and description into the domain profile badge,
 * field for field.
 */
package video.joinbits.data.mapper.user

import video.joinbits.GetSeeProfileDataQuery
import video.joinbits.domain.model.user.profile.SeeProfileData

internal object BadgeMapper {

    fun map(badge: GetSeeProfileDataQuery.Badge) =
        SeeProfileData.UserProfile.Badge(
            name = badge.name,
            url = badge.imageUrl,
            description = badge.description
        )
}

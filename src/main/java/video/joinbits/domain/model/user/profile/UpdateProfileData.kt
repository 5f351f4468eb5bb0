/*
 * Bundles profile identity, names, email, biography, image URLs and frame cosmetics; only
 * biography can be reassigned, and URLs and cosmetics may be null.
 */
package video.joinbits.domain.model.user.profile

import video.joinbits.domain.model.user.AvatarFrameCosmetics

data class UpdateProfileData(
    val id: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    var biography: String,
    val avatarUrl: String?,
    val coverUrl: String?,
    val avatarFrameCosmetics: AvatarFrameCosmetics?
)

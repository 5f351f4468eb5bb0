/*
 * Immutable seller data: avatar, frame cosmetics and rating may be null, while the other fields
 * are required.
 */
package video.joinbits.ui.show.top

import video.joinbits.domain.model.user.AvatarFrameCosmetics

data class Seller(val id: String, val username: String, val avatarUrl: String?, val avatarFrameCosmetics: AvatarFrameCosmetics?, val countryCodeIso2: String, val rating: Double?, val isInfluencer: Boolean)

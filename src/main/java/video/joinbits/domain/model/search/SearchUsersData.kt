/*
 * Holds user search results along with a total count that is kept separately from the returned
 * list.
 */
package video.joinbits.domain.model.search

import video.joinbits.domain.model.user.AvatarFrameCosmetics

data class SearchUsersData(
    val totalCount: Int,
    val results: List<User>
) {

    data class User(
        val id: String,
        val username: String,
        val avatarUrl: String?,
        val isInfluencer: Boolean,
        val isSeller: Boolean,
        val avatarFrameCosmetics: AvatarFrameCosmetics? = null
    )
}

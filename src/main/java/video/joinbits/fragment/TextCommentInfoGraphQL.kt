/*
 * Holds a parsed comment fragment: the comment's id, text and seller flag, plus its author with
 * profile fields and avatar cosmetics.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class TextCommentInfoGraphQL(
  val id: String,
  val author: Author,
  val isAuthoredByShowSeller: Boolean,
  val textContent: String,
) : Fragment.Data {
  data class Author(
    val __typename: String,
    val id: String,
    val username: String,
    val firstName: String?,
    val avatarWebPUrl: String?,
    val isStaff: Boolean,
    val isInfluencer: Boolean,
    val avatarCosmetics: AvatarCosmetics,
  )
}

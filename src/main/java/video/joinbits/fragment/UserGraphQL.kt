/*
 * Holds a user fragment with a required id and username and an optional avatarWebPUrl, comparing
 * and hashing all three fields.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class UserGraphQL(
  val id: String,
  val username: String,
  val avatarWebPUrl: String?,
) : Fragment.Data {
  override fun toString(): String = "UserGraphQL(id=$id, username=$username, avatarWebPUrl=$avatarWebPUrl)"

  override fun hashCode(): Int {
    var __result = 0
    // Example: id "a" (hash 97), username "b" (98) and a null avatar give 31 * 97 + 98 = 3105,
    // then 31 * 3105 + 0 = 96255.
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + username.hashCode()
    __result = 31 * __result + (avatarWebPUrl?.hashCode() ?: 0)
    return __result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserGraphQL) return false
    return id == other.id &&
        username == other.username &&
        avatarWebPUrl == other.avatarWebPUrl
  }
}

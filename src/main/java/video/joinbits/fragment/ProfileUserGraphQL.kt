/*
 * Holds the id, username and nullable avatarWebPUrl read for a profile-user GraphQL fragment.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class ProfileUserGraphQL(
  val id: String,
  val username: String,
  val avatarWebPUrl: String?,
) : Fragment.Data

/*
 * Fragment data holding one nested value: the user's username.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class UserPresenceCommentInfoGraphQL(
  val user: User,
) : Fragment.Data {
  data class User(
    val username: String,
  )
}

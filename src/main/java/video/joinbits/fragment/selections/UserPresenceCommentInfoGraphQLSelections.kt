/*
 * Reads only the username of the required user on a UserJoinedFeedItem. Like the follow and
 * blocked variants, it requests no id, and both the user and the name must be present.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLString
import video.joinbits.type.User

/**
 * Selections of fragment UserPresenceCommentInfoGraphQL on UserJoinedFeedItem.
 */
object UserPresenceCommentInfoGraphQLSelections {
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build()
  )
}

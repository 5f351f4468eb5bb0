/*
 * Describes what the TextCommentInfoGraphQL fragment reads from a UserCommentFeedItem: the
 * comment's id and textContent, the isAuthoredByShowSeller flag, and a required author. The author
 * level asks for __typename so the AvatarCosmetics fragment, limited to type User, can add its
 * fields. They sit alongside username, the optional firstName and avatar, and the isStaff and
 * isInfluencer flags.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.User

/**
 * Selections of fragment TextCommentInfoGraphQL on UserCommentFeedItem.
 */
object TextCommentInfoGraphQLSelections {
  /**
   * firstName and avatarWebPUrl may be null. The avatar is requested with width 155, the same
   * argument as in ShowBuyer and UserGraphQL, so it maps to the same field key in a normalized
   * cache.
   */
  private val __author: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatarWebPUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any?>("width" to 155)
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "isStaff",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isInfluencer",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(AvatarCosmeticsSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "author",
      type = User.type.notNull()
    ).selections(__author).build(),
    CompiledField.Builder(
      name = "isAuthoredByShowSeller",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "textContent",
      type = GraphQLString.type.notNull()
    ).build()
  )
}

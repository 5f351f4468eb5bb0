/*
 * Describes the data for the profile-editing query: the node with the userID variable and, if it
 * is a User, its identity, names, email, biography, avatar and cover images plus the shared avatar
 * cosmetics fields. __onUser is nested inside the User fragment of __node, and both sit above
 * __root so they are initialized before it references them.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.AvatarCosmeticsSelections
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node

@Suppress("RemoveRedundantQualifierName")
object GetUpdateProfileDataQuerySelections {
  /**
   * firstName, lastName, biography and both image URLs are nullable and may come back null, while
   * id, username and email are non-null. Image widths are literal arguments, 600 for the avatar
   * and 1200 for the cover, so both sizes are fixed by this selection rather than by variables.
   * The AvatarCosmetics fragment on User always applies here because this list is itself reached
   * only for User nodes.
   */
  private val __onUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "biography",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "avatarWebPUrl",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any>(
          "width" to 600
        )
      )
      .build()
    ))
    .build(),
    CompiledField.Builder(
      name = "coverWebPUrl",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any>(
          "width" to 1200
        )
      )
      .build()
    ))
    .build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    )
    .selections(AvatarCosmeticsSelections.__root)
    .build()
  )

  /**
   * A node whose __typename is not User receives none of the __onUser fields, only __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    )
    .selections(__onUser)
    .build()
  )

  /**
   * Public entry: one non-null node field whose id argument comes from the userID variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("userID")
      )
      .build()
    ))
    .selections(__node)
    .build()
  )
}

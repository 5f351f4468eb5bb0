/*
 * Describes the user-settings query as nested Apollo compiled selections, read from __root inward.
 * __root looks up a non-null node by the userID variable, __node narrows it to User, and __onUser
 * lists the profile fields plus the shared avatar-cosmetics fragment. Each list sits above the one
 * that embeds it, because object properties initialize in order.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.AvatarCosmeticsSelections
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node

object GetUserSettingsQuerySelections {
  /**
   * Nullability follows the schema: username, email, referralCode and isEligibleToReferralProgram
   * are notNull, and the other fields may be null. The avatar URL argument is a literal options
   * object with width 600, fixed in this selection rather than passed as a variable.
   */
  private val __onUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isEligibleToReferralProgram",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatarWebPUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any?>(
          "width" to 600
        )
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "referralCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = AvatarCosmeticsSelections.__root
    ).build()
  )

  /**
   * node returns the Node interface, so __typename is selected to test the User condition on the
   * nested fragment; for a node of any other type only __typename is read.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = __onUser
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("userID")
      ).build()
    )).selections(__node)
    .build(),
  )
}

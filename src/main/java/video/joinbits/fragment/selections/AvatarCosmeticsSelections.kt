/*
 * Lists the cosmetics fields shared by user fragments: a required cosmetics object whose avatar
 * frame carries an image URL and two colours. The private lists nest inside __root, which the
 * auction and feed show selections splice in under the User type condition.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.GraphQLString
import video.joinbits.type.UserCosmetics
import video.joinbits.type.UserCosmeticsAvatarFrame

internal object AvatarCosmeticsSelections {
  private val __avatarFrame: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "webPUrl",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "primaryColor",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "secondaryColor",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * avatarFrame has no notNull(), so it may be null while cosmetics itself is always required.
   */
  private val __cosmetics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatarFrame",
      type = UserCosmeticsAvatarFrame.type
    ).selections(__avatarFrame
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cosmetics",
      type = UserCosmetics.type.notNull()
    ).selections(__cosmetics
    ).build()
  )
}

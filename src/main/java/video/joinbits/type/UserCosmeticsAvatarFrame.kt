/*
 * Declares UserCosmeticsAvatarFrame as a standalone object type with no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class UserCosmeticsAvatarFrame {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserCosmeticsAvatarFrame").build()
  }
}

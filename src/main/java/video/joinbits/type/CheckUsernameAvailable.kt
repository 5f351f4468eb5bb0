/*
 * Exposes the CheckUsernameAvailable object type, one member of the username availability union.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CheckUsernameAvailable {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CheckUsernameAvailable")
        .build()
  }
}

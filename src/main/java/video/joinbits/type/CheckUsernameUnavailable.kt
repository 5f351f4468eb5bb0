/*
 * Exposes the CheckUsernameUnavailable object type, one of the two members of the username
 * availability union.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CheckUsernameUnavailable {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CheckUsernameUnavailable")
        .build()
  }
}

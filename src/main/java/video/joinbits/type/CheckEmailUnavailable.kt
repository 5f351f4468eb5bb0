/*
 * Exposes the CheckEmailUnavailable object type, one member of the email availability union.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CheckEmailUnavailable {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CheckEmailUnavailable")
        .build()
  }
}

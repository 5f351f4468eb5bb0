/*
 * Exposes the CheckEmailAvailable object type, one member of the email availability union.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class CheckEmailAvailable {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CheckEmailAvailable")
        .build()
  }
}

/*
 * Exposes the UnfollowUserPayload object type descriptor, which lists no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class UnfollowUserPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("UnfollowUserPayload").build()
  }
}

/*
 * Holds the UnfollowShowPayload object type, built by name with no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class UnfollowShowPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("UnfollowShowPayload").build()
  }
}

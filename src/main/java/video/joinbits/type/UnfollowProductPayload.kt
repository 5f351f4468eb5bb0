/*
 * Supplies the UnfollowProductPayload object type, a named type with nothing else attached.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class UnfollowProductPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("UnfollowProductPayload").build()
  }
}

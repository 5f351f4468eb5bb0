/*
 * Defines the UnfollowLanguagePayload object type descriptor; it implements no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class UnfollowLanguagePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("UnfollowLanguagePayload").build()
  }
}

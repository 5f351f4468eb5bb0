/*
 * Builds ViewerBannedFromShowChangePayload, the first member listed in the
 * ViewerBannedChangePayload union.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ViewerBannedFromShowChangePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ViewerBannedFromShowChangePayload").build()
  }
}

/*
 * Builds ViewerBannedFromSellerChangePayload, the second member listed in the
 * ViewerBannedChangePayload union.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ViewerBannedFromSellerChangePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ViewerBannedFromSellerChangePayload").build()
  }
}

/*
 * Declares the PromotionV2Edge object type, registered as implementing the Edge interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class PromotionV2Edge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionV2Edge").interfaces(listOf(Edge.type)).build()
  }
}

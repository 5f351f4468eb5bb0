/*
 * Declares the PromotionV2 object type, registered as implementing the Node interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class PromotionV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionV2").interfaces(listOf(Node.type)).build()
  }
}

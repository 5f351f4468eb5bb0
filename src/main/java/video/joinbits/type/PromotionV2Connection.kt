/*
 * Declares the PromotionV2Connection object type, registered as implementing the Connection
 * interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class PromotionV2Connection {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionV2Connection").interfaces(listOf(Connection.type)).build()
  }
}

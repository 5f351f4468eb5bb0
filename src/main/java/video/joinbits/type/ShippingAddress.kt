/*
 * Provides only a companion ObjectType descriptor named ShippingAddress, with no instance data.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShippingAddress {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShippingAddress").build()
  }
}

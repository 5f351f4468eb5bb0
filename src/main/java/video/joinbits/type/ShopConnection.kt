/*
 * Describes an ObjectType named ShopConnection that lists Connection as its interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShopConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShopConnection")
        .interfaces(listOf(Connection.type))
        .build()
  }
}

/*
 * Describes an ObjectType named ShopEdge that lists Edge as its interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShopEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShopEdge")
        .interfaces(listOf(Edge.type))
        .build()
  }
}

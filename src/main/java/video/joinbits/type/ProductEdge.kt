/*
 * Declares the ProductEdge object type, registered as implementing the Edge interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ProductEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductEdge").interfaces(listOf(Edge.type)).build()
  }
}

package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the OrderEdge object type, which implements the Edge interface type.
 */
class OrderEdge {
  companion object {
    val type = ObjectType.Builder("OrderEdge").interfaces(listOf(Edge.type)).build()
  }
}

package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the Order object type, which implements the Node interface.
 */
class Order {
  companion object {
    val type = ObjectType.Builder("Order").interfaces(listOf(Node.type)).build()
  }
}

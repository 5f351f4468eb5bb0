/*
 * Declares the Product GraphQL object type, registered as implementing the Node interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class Product {
  companion object {
    val type: ObjectType = ObjectType.Builder("Product").interfaces(listOf(Node.type)).build()
  }
}

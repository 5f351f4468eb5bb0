/*
 * Declares the ProductConnection object type, registered as implementing the Connection interface
 * type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ProductConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductConnection").interfaces(listOf(Connection.type)).build()
  }
}

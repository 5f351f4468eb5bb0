package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the OrderConnection object type, which implements the Connection interface type.
 */
class OrderConnection {
  companion object {
    val type = ObjectType.Builder("OrderConnection").interfaces(listOf(Connection.type)).build()
  }
}

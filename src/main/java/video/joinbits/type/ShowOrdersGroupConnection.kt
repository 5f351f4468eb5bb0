/*
 * Declares the GraphQL object type ShowOrdersGroupConnection, listing the Connection interface
 * type as one it implements.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowOrdersGroupConnection() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowOrdersGroupConnection")
        .interfaces(listOf(Connection.type))
        .build()
  }
}

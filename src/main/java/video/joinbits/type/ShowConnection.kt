/*
 * Declares the GraphQL object type ShowConnection, listing the Connection interface type as one it
 * implements.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowConnection() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowConnection")
        .interfaces(listOf(Connection.type))
        .build()
  }
}

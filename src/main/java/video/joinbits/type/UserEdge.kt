/*
 * Builds the UserEdge object type and records that it implements the shared Edge interface.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An edge in a connection.
 */
class UserEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserEdge")
        .interfaces(listOf(
          Edge.type
        ))
        .build()
  }
}

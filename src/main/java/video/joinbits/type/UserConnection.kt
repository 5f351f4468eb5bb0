package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A connection to a list of items.
 */
class UserConnection {
  companion object {
    /**
     * Implements Connection, so it matches fields and fragments typed as Connection.
     */
    val type: ObjectType = ObjectType.Builder("UserConnection")
        .interfaces(listOf(
          Connection.type
        ))
        .build()
  }
}

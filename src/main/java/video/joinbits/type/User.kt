package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A User is an instance of a real person who uses the app to buy/sell/follow etc.
 */
class User {
  companion object {
    /**
     * Implements Node, so it matches fragments and fields typed as Node.
     */
    val type: ObjectType = ObjectType.Builder("User")
        .interfaces(listOf(
          Node.type
        ))
        .build()
  }
}

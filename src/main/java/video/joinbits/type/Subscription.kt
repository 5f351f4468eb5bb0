/*
 * Holds the type descriptor for the Subscription root, which is built with no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Top-level GraphQL subscriptions.
 */
class Subscription {
  companion object {
    val type: ObjectType = ObjectType.Builder("Subscription").build()
  }
}

/*
 * Exposes, through the companion, a GraphQL object type for the pre-authorization changed event,
 * built from its name alone.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a pre-authorization changed event.
 */
class PreAuthorizationChangedEvent {
  companion object {
    val type = ObjectType.Builder("PreAuthorizationChangedEvent")
        .build()
  }
}

/*
 * Declares the GraphQL object type named ShowBroadcastStartedEvent as an Apollo schema descriptor.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowBroadcastStartedEvent() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowBroadcastStartedEvent").build()
  }
}

/*
 * Declares the GraphQL object type named ShowBroadcastEndedEvent as an Apollo schema descriptor.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowBroadcastEndedEvent() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowBroadcastEndedEvent").build()
  }
}

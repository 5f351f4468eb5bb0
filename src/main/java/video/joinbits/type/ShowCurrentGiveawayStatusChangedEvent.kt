/*
 * Declares the GraphQL object type named ShowCurrentGiveawayStatusChangedEvent as an Apollo schema
 * descriptor.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowCurrentGiveawayStatusChangedEvent() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowCurrentGiveawayStatusChangedEvent").build()
  }
}

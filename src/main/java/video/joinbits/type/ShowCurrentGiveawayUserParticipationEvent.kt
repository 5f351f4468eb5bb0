/*
 * Declares the GraphQL object type named ShowCurrentGiveawayUserParticipationEvent as an Apollo
 * schema descriptor, with no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ShowCurrentGiveawayUserParticipationEvent() {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShowCurrentGiveawayUserParticipationEvent").build()
  }
}

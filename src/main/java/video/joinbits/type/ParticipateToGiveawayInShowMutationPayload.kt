/*
 * Exposes, through the companion, a GraphQL object type named for the giveaway mutation result,
 * built from its name alone.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Returned payload of the mutation.
 */
class ParticipateToGiveawayInShowMutationPayload {
  companion object {
    val type = ObjectType.Builder("ParticipateToGiveawayInShowMutationPayload")
        .build()
  }
}

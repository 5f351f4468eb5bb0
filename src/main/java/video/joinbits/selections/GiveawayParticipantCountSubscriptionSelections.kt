/*
 * Describes the subscription that streams giveaway participation for one show:
 * showCurrentGiveawayUserParticipation, keyed by the showId variable, from which only the non-null
 * participantsCount integer is read.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLInt
import video.joinbits.type.ShowCurrentGiveawayUserParticipationEvent

object GiveawayParticipantCountSubscriptionSelections {
  /**
   * Holds only the count; it is declared above __root because object properties initialize in
   * order and __root embeds it.
   */
  private val __showCurrentGiveawayUserParticipation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "participantsCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showCurrentGiveawayUserParticipation",
      type = ShowCurrentGiveawayUserParticipationEvent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "showId",
        value = CompiledVariable("showId")
      ).build()
    )).selections(__showCurrentGiveawayUserParticipation)
    .build()
  )
}

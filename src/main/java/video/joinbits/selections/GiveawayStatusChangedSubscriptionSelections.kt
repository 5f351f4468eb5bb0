/*
 * Describes the subscription fired when a show's current giveaway changes status. It is keyed by
 * the showId variable, and all the event's fields come from the shared giveaway-status-changed
 * fragment selections.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.GiveawayStatusChangedEventGraphQlSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.ShowCurrentGiveawayStatusChangedEvent

object GiveawayStatusChangedSubscriptionSelections {
  /**
   * __typename is selected beside the fragment spread so the response can be matched to its
   * ShowCurrentGiveawayStatusChangedEvent condition. The list sits above __root because object
   * properties initialize in textual order and __root reads it.
   */
  private val __showCurrentGiveawayStatusChanged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShowCurrentGiveawayStatusChangedEvent",
      possibleTypes = listOf("ShowCurrentGiveawayStatusChangedEvent")
    ).selections(
      selections = GiveawayStatusChangedEventGraphQlSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showCurrentGiveawayStatusChanged",
      type = ShowCurrentGiveawayStatusChangedEvent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "showId",
        value = CompiledVariable("showId")
      ).build()
    )).selections(__showCurrentGiveawayStatusChanged)
    .build()
  )
}

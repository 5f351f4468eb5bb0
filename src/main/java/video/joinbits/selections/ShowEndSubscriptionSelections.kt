/*
 * Describes the selection tree for the showBroadcastEnded subscription. For each event it reads
 * the non-null show, whose fields come from the ShowGraphQLSelections fragment under a Show type
 * condition. The levels are declared innermost first so each list exists before the next one wraps
 * it.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.ShowGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Show
import video.joinbits.type.ShowBroadcastEndedEvent

object ShowEndSubscriptionSelections {
  /**
   * __typename lets the show's concrete type be checked against the Show fragment condition.
   */
  private val __show =
      listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(typeCondition = "Show", possibleTypes = listOf("Show")).selections(ShowGraphQLSelections.__root).build())

  private val __showBroadcastEnded =
      listOf(CompiledField.Builder(name = "show", type = Show.type.notNull()).selections(__show).build())

  /**
   * Unlike the payment and product subscriptions, this root field takes no arguments.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "showBroadcastEnded",
      type = ShowBroadcastEndedEvent.type.notNull()).selections(__showBroadcastEnded).build())
}

/*
 * Describes the selection tree for the showBroadcastStarted subscription, which takes no
 * arguments. For each event it reads the non-null show through the FeedShowGraphQLSelections
 * fragment. The end-of-broadcast subscription uses ShowGraphQLSelections instead.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.FeedShowGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.Show
import video.joinbits.type.ShowBroadcastStartedEvent

object ShowStartSubscriptionSelections {
  /**
   * __typename accompanies the fragment so the Show type condition can be checked.
   */
  private val __show =
      listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(typeCondition = "Show", possibleTypes =
          listOf("Show")).selections(FeedShowGraphQLSelections.__root).build())

  /**
   * Nests the show selections under the event's show field.
   */
  private val __showBroadcastStarted =
      listOf(CompiledField.Builder(name = "show", type = Show.type.notNull()).selections(__show).build())

  /**
   * Root field; it reads __showBroadcastStarted, so that list must stay declared first.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "showBroadcastStarted",
      type = ShowBroadcastStartedEvent.type.notNull()).selections(__showBroadcastStarted).build())
}

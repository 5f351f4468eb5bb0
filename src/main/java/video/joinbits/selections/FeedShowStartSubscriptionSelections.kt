/*
 * Apollo compiled selections for a subscription with a non-null showBroadcastStarted event whose
 * non-null show contributes only its non-null id.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.GraphQLID
import video.joinbits.type.Show
import video.joinbits.type.ShowBroadcastStartedEvent

public object FeedShowStartSubscriptionSelections {
  private val show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Attaches the id list under show; each list is declared before the one that reads it, as object
   * properties initialise top to bottom.
   */
  private val showBroadcastStarted: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "show",
      type = Show.type.notNull()
    )
    .selections(show)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showBroadcastStarted",
      type = ShowBroadcastStartedEvent.type.notNull()
    )
    .selections(showBroadcastStarted)
    .build()
  )
}

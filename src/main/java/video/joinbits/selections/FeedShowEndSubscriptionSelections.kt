/*
 * Apollo compiled selections for a subscription whose non-null showBroadcastEnded event carries a
 * non-null show, from which only its non-null id is selected; the lists nest innermost first.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.GraphQLID
import video.joinbits.type.Show
import video.joinbits.type.ShowBroadcastEndedEvent

public object FeedShowEndSubscriptionSelections {
  /**
   * Only id is selected, so each event identifies the show but carries none of its other fields.
   */
  private val show: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val showBroadcastEnded: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "show",
      type = Show.type.notNull()
    )
    .selections(show)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showBroadcastEnded",
      type = ShowBroadcastEndedEvent.type.notNull()
    )
    .selections(showBroadcastEnded)
    .build()
  )
}

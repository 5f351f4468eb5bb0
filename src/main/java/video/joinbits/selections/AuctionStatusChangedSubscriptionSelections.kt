/*
 * Describes the response shape of the showCurrentAuctionStatusChanged subscription. The server
 * pushes events for the show given by the showId variable, and each event's auction is read
 * through the shared AuctionGraphQLSelections fragment.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLString
import video.joinbits.type.ShowAuction
import video.joinbits.type.ShowCurrentAuctionStatusChangedEvent

@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
object AuctionStatusChangedSubscriptionSelections {
  /**
   * __typename is kept alongside the fragment because the fragment's type condition is matched
   * against it whenever records are read or written.
   */
  private val __auction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShowAuction",
      possibleTypes = listOf(
        "ShowAuction"
      )
    ).selections(video.joinbits.fragment.selections.AuctionGraphQLSelections.__root).build()
  )

  private val __showCurrentAuctionStatusChanged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "auction",
      type = ShowAuction.type.notNull()
    ).selections(__auction).build()
  )

  /**
   * The root field's argument binds the schema argument showId to the operation variable of the
   * same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showCurrentAuctionStatusChanged",
      type = ShowCurrentAuctionStatusChangedEvent.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder("showId", CompiledVariable("showId")).build()
      )
    ).selections(__showCurrentAuctionStatusChanged).build()
  )
}

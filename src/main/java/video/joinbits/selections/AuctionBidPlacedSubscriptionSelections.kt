/*
 * Describes the response shape of the showCurrentAuctionBidPlaced subscription, which is scoped to
 * one show through the showId variable and returns the event's non-null auction. The auction's
 * fields come from the shared AuctionGraphQLSelections fragment rather than being listed here, so
 * changing that fragment changes what this subscription selects.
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
import video.joinbits.type.ShowCurrentAuctionBidPlacedEvent

@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
object AuctionBidPlacedSubscriptionSelections {
  /**
   * __typename is selected next to the fragment so that a reader can check the returned object
   * against the ShowAuction type condition before applying the fragment's fields.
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

  private val __showCurrentAuctionBidPlaced: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "auction",
      type = ShowAuction.type.notNull()
    ).selections(__auction).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showCurrentAuctionBidPlaced",
      type = ShowCurrentAuctionBidPlacedEvent.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder("showId", CompiledVariable("showId")).build()
      )
    ).selections(__showCurrentAuctionBidPlaced).build()
  )
}

/*
 * Describes the response shape of the showCurrentAuctionOrderAdded subscription for the show named
 * by the showId variable; each event carries a non-null auction. Apart from the root field and
 * event type names, its nested selections match those of the bid-placed and status-changed
 * subscriptions, and all three take their auction fields from AuctionGraphQLSelections.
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
import video.joinbits.type.ShowCurrentAuctionOrderAddedEvent

@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
object AuctionOrderCreatedSubscriptionSelections {
  /**
   * The fragment lists ShowAuction as its only possible type, so its fields apply only when the
   * returned __typename is ShowAuction.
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

  private val __showCurrentAuctionOrderAdded: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "auction",
      type = ShowAuction.type.notNull()
    ).selections(__auction).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showCurrentAuctionOrderAdded",
      type = ShowCurrentAuctionOrderAddedEvent.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder("showId", CompiledVariable("showId")).build()
      )
    ).selections(__showCurrentAuctionOrderAdded).build()
  )
}

/*
 * Describes a GraphQL subscription that, for one show ID, asks for the show's current auction each
 * time a bid is placed. A client reads the operation id, name and text, writes showId through the
 * variables adapter, and reads each pushed payload through the response adapter into Data, then
 * ShowCurrentAuctionBidPlaced, then Auction. The Auction holds __typename plus the fields of the
 * AuctionGraphQL fragment, which the operation text defines together with the AvatarCosmetics
 * fragment that it spreads.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.AuctionBidPlacedSubscription_ResponseAdapter
import video.joinbits.adapter.AuctionBidPlacedSubscription_VariablesAdapter
import video.joinbits.fragment.AuctionGraphQL
import video.joinbits.selections.AuctionBidPlacedSubscriptionSelections

/**
 * As a data class, two instances with the same showId are equal; showId is the only variable, and
 * it is non-null to match ID! in the operation text.
 */
data class AuctionBidPlacedSubscription(
  val showId: String
) : Subscription<AuctionBidPlacedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single showId variable as JSON, through the separate variables adapter rather than
   * inline.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      AuctionBidPlacedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so the payload is read and written as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AuctionBidPlacedSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds the top-level field named data on the schema's Subscription type, taking its selections
   * from the prepared selection set rather than from the operation text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Subscription.type
  )
    .selections(AuctionBidPlacedSubscriptionSelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "8271f2909baf7d4f5702c52331491887a5bfabfe85a6b720a85bc5973c998ea9"

    /**
     * When auction bids are placed.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription AuctionBidPlaced(${'$'}showId: ID!) { showCurrentAuctionBidPlaced(showId: ${'$'}showId) { auction { __typename ...AuctionGraphQL } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment AuctionGraphQL on ShowAuction { id product { id name description estimatedShippingAmountEuroCentsForViewer currency } suggestedBidAmountCents status amountEuroCents endAt winningUser { __typename username avatarWebPUrl(options: { width: 260 } ) ...AvatarCosmetics } orderIfAuthorized { id } serverTime }"

    const val OPERATION_NAME: String = "AuctionBidPlaced"
  }

  data class Data(
    val showCurrentAuctionBidPlaced: ShowCurrentAuctionBidPlaced
  ) : Subscription.Data

  data class ShowCurrentAuctionBidPlaced(
    val auction: Auction
  )

  /**
   * __typename is kept beside the fragment data because the fragment spread is made on the auction
   * object.
   */
  data class Auction(
    val __typename: String,
    val auctionGraphQL: AuctionGraphQL
  )
}

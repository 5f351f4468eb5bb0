/*
 * Describes a GraphQL subscription that, for one show ID, asks for the show's current auction
 * whenever an order is added to it. It has the same shape as the bid subscription, with the same
 * fragments and auction fields, but it uses its own root field, operation name and id. Each
 * payload is read through the response adapter into Data, then ShowCurrentAuctionOrderAdded, then
 * an Auction that carries __typename and the AuctionGraphQL fragment.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.AuctionOrderCreatedSubscription_ResponseAdapter
import video.joinbits.adapter.AuctionOrderCreatedSubscription_VariablesAdapter
import video.joinbits.fragment.AuctionGraphQL
import video.joinbits.selections.AuctionOrderCreatedSubscriptionSelections

/**
 * Auction orders added to the current auction of a show.
 */
data class AuctionOrderCreatedSubscription(
  val showId: String
) : Subscription<AuctionOrderCreatedSubscription.Data> {
  /**
   * The id is a fixed string that differs from the bid subscription's, so the two operations stay
   * distinct even though they select the same auction fields.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      AuctionOrderCreatedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so each pushed payload is parsed as a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      AuctionOrderCreatedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Subscription.type
  )
    .selections(AuctionOrderCreatedSubscriptionSelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "39160051bb6e5a213a5bafb0dcc3e918540adcbde80eb8d66b33f81cd736980c"

    // A getter that returns the same text on each access; ${'$'} yields a literal dollar sign, so
    // $showId stays a GraphQL variable instead of becoming a Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() =
        "subscription AuctionOrderCreated(${'$'}showId: ID!) { showCurrentAuctionOrderAdded(showId: ${'$'}showId) { auction { __typename ...AuctionGraphQL } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment AuctionGraphQL on ShowAuction { id product { id name description estimatedShippingAmountEuroCentsForViewer currency } suggestedBidAmountCents status amountEuroCents endAt winningUser { __typename username avatarWebPUrl(options: { width: 260 } ) ...AvatarCosmetics } orderIfAuthorized { id } serverTime }"

    const val OPERATION_NAME: String = "AuctionOrderCreated"
  }

  /**
   * Holds the one root field that the operation selects; the payload has no other top-level data.
   */
  data class Data(
    val showCurrentAuctionOrderAdded: ShowCurrentAuctionOrderAdded
  ) : Subscription.Data

  data class ShowCurrentAuctionOrderAdded(
    /**
     * Unhelpful, this subscription is only about the order
     */
    @Deprecated(message = "Unhelpful, this subscription is only about the order")
    val auction: Auction
  )

  /**
   * Has the same fields as the Auction in the bid subscription but is a separate type, so a value
   * of one cannot be passed where the other is expected.
   */
  data class Auction(
    val __typename: String,
    val auctionGraphQL: AuctionGraphQL
  )
}

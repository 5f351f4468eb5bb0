/*
 * Defines a GraphQL subscription that, for one show id, delivers the show's current auction each
 * time its status changes. The Apollo runtime gets the operation text, name and id from the
 * companion object, writes showId as the variables through the variables adapter, and decodes each
 * event into Data through the response adapter. Data nests down to Auction, which holds the
 * auction's fields as an AuctionGraphQL fragment.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.AuctionStatusChangedSubscription_ResponseAdapter
import video.joinbits.adapter.AuctionStatusChangedSubscription_VariablesAdapter
import video.joinbits.fragment.AuctionGraphQL
import video.joinbits.selections.AuctionStatusChangedSubscriptionSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CanBeVal", "CascadingCallWrapping", "FunctionName", "JoinDeclarationAndAssignment", "LocalVariableName", "PackageDirectoryMismatch", "RedundantVisibilityModifier", "RemoveEmptyPrimaryConstructor", "SimpleRedundantLet", "SpellCheckingInspection", "LocalVariableName", "UNUSED_EXPRESSION", "UNUSED_VARIABLE", "UNUSED", "RedundantOverride", "PropertyName", "RemoveRedundantSpreadOperator")
data class AuctionStatusChangedSubscription(val showId: String) : Subscription<AuctionStatusChangedSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Passes this instance to the variables adapter, so the constructor's showId fills the $showId
   * variable of the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AuctionStatusChangedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AuctionStatusChangedSubscription_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Subscription type, and the generated
   * selections give the fields below it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = video.joinbits.type.Subscription.type
  ).selections(AuctionStatusChangedSubscriptionSelections.__root).build()

  data class Data(val showCurrentAuctionStatusChanged: ShowCurrentAuctionStatusChanged) :
      Subscription.Data

  data class ShowCurrentAuctionStatusChanged(val auction: Auction)

  /**
   * The document asks for __typename next to the fragment spread, so each auction keeps its
   * concrete type name beside the fragment's fields.
   */
  data class Auction(
    val __typename: String,
    val auctionGraphQL: AuctionGraphQL
  )

  companion object {
    const val OPERATION_ID: String =
        "23394926f7b0823e2828c8d2a5eab46a1077dd5c7d85ac0a8a2ae8dd69b0b3c1"

    /**
     * AvatarCosmetics is defined here as well because AuctionGraphQL spreads it inside
     * winningUser. Each ${'$'} puts a literal dollar sign before showId.
     */
    val OPERATION_DOCUMENT: String =
        "subscription AuctionStatusChanged(${'$'}showId: ID!) { showCurrentAuctionStatusChanged(showId: ${'$'}showId) { auction { __typename ...AuctionGraphQL } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment AuctionGraphQL on ShowAuction { id product { id name description estimatedShippingAmountEuroCentsForViewer currency } suggestedBidAmountCents status amountEuroCents endAt winningUser { __typename username avatarWebPUrl(options: { width: 260 } ) ...AvatarCosmetics } orderIfAuthorized { id } serverTime }"

    const val OPERATION_NAME: String = "AuctionStatusChanged"
  }
}

/*
 * Describes one GraphQL mutation that places a bid on an auction, with the auction ID and an
 * integer amount as its variables. Apollo's runtime reads the document, name and ID from the
 * companion constants. It writes the two fields as JSON variables through the generated variables
 * adapter and parses the reply into Data through the response adapter. The result holds a single
 * ok flag under placeBidOnAuction.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.SendBidOnAuctionMutation_ResponseAdapter
import video.joinbits.adapter.SendBidOnAuctionMutation_VariablesAdapter
import video.joinbits.selections.SendBidOnAuctionMutationSelections

public data class SendBidOnAuctionMutation(
  public val auctionId: String,
  public val amountEuroCents: Int,
) : Mutation<SendBidOnAuctionMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendBidOnAuctionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SendBidOnAuctionMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    video.joinbits.type.Mutation.type
  ).selections(SendBidOnAuctionMutationSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "d570cae10d9580de2e1016abb2d77904d091a694516de2c918629e9f3a547ab8"

    // The backslashes stop Kotlin from treating $auctionId and $amountEuroCents as string
    // templates, so the server receives the literal variable names and the variables adapter
    // supplies their values.
    public val OPERATION_DOCUMENT: String =
        "mutation SendBidOnAuction(\$auctionId: ID!, \$amountEuroCents: Int!) { placeBidOnAuction(auctionId: \$auctionId, amountEuroCents: \$amountEuroCents) { ok } }"

    public const val OPERATION_NAME: String = "SendBidOnAuction"
  }

  public data class PlaceBidOnAuction(
    public val ok: Boolean,
  )

  public data class Data(
    public val placeBidOnAuction: PlaceBidOnAuction,
  ) : Mutation.Data
}

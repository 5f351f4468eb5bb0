/*
 * Writes SendBidOnAuctionMutation variables, an auctionId string and an amountEuroCents integer,
 * into the request JSON; reading them back throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.SendBidOnAuctionMutation

object SendBidOnAuctionMutation_VariablesAdapter : Adapter<SendBidOnAuctionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendBidOnAuctionMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendBidOnAuctionMutation,
  ) {
    writer.name("auctionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.auctionId)
    writer.name("amountEuroCents")
    // The amount is sent as a whole-number JSON value through IntAdapter, so 1250 is written as
    // 1250; this Int field cannot carry fractional values.
    IntAdapter.toJson(writer, customScalarAdapters, value.amountEuroCents)
  }
}

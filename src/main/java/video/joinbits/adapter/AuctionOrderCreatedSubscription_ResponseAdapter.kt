/*
 * Reads and writes the JSON payload of an order-added subscription event: Data wraps
 * showCurrentAuctionOrderAdded, which wraps auction, and auction's other fields are delegated to a
 * shared fragment adapter. Decoding goes from the outside in, with each level selecting its single
 * expected field and handing the nested object to the next adapter. Encoding retraces the same
 * path and writes the same field names. The auction object is buffered by its caller so that
 * Auction.fromJson can rewind and parse the object a second time for the fragment.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.AuctionOrderCreatedSubscription
import video.joinbits.fragment.AuctionGraphQLImpl_ResponseAdapter

// Response adapters used to map `AuctionOrderCreatedSubscription.Data` from JSON
public object AuctionOrderCreatedSubscription_ResponseAdapter {
  public object Auction : Adapter<AuctionOrderCreatedSubscription.Auction> {
    /**
     * fromJson reacts only to index 0, so any other result from selectName ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuctionOrderCreatedSubscription.Auction {
      var __typename: String? = null

      // The loop stops at the first selectName result other than 0; __typename is the only value
      // taken before the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val auctionGraphQL = AuctionGraphQLImpl_ResponseAdapter.AuctionGraphQL.fromJson(reader,
          customScalarAdapters)

      // If __typename never appeared, the !! throws NullPointerException and the event is not
      // decoded.
      return AuctionOrderCreatedSubscription.Auction(
        __typename = __typename!!,
        auctionGraphQL = auctionGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuctionOrderCreatedSubscription.Auction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename here, just as fromJson read both from the same
      // object.
      AuctionGraphQLImpl_ResponseAdapter.AuctionGraphQL.toJson(writer, customScalarAdapters,
          value.auctionGraphQL)
    }
  }

  public object ShowCurrentAuctionOrderAdded : Adapter<AuctionOrderCreatedSubscription.ShowCurrentAuctionOrderAdded> {
    public val RESPONSE_NAMES: List<String> = listOf("auction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuctionOrderCreatedSubscription.ShowCurrentAuctionOrderAdded {
      var auction: AuctionOrderCreatedSubscription.Auction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required, because Auction.fromJson calls rewind, and
          // rereading only works on a buffered object.
          0 -> auction = Auction.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing auction field makes the !! throw NullPointerException.
      return AuctionOrderCreatedSubscription.ShowCurrentAuctionOrderAdded(
        auction = auction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuctionOrderCreatedSubscription.ShowCurrentAuctionOrderAdded,
    ) {
      writer.name("auction")
      Auction.obj(true).toJson(writer, customScalarAdapters, value.auction)
    }
  }

  public object Data : Adapter<AuctionOrderCreatedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("showCurrentAuctionOrderAdded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuctionOrderCreatedSubscription.Data {
      var showCurrentAuctionOrderAdded:
          AuctionOrderCreatedSubscription.ShowCurrentAuctionOrderAdded? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() suffices here, since this level never rewinds; the nested auction buffers
          // itself through obj(true).
          0 -> showCurrentAuctionOrderAdded =
              ShowCurrentAuctionOrderAdded.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Decoding fails with NullPointerException when showCurrentAuctionOrderAdded is absent from
      // the payload.
      return AuctionOrderCreatedSubscription.Data(
        showCurrentAuctionOrderAdded = showCurrentAuctionOrderAdded!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuctionOrderCreatedSubscription.Data,
    ) {
      writer.name("showCurrentAuctionOrderAdded")
      ShowCurrentAuctionOrderAdded.obj().toJson(writer, customScalarAdapters,
          value.showCurrentAuctionOrderAdded)
    }
  }
}

/*
 * Reads and writes the JSON payload of a bid-placed subscription event, which is nested three
 * deep: Data holds showCurrentAuctionBidPlaced, that holds auction, and the auction's remaining
 * fields come from a shared fragment adapter. Each fromJson scans its object for the one field
 * name it knows and then builds the model, and each toJson writes the same names back in the same
 * nesting. Auction must be read through a buffered object wrapper, because it reads its own object
 * a second time after taking __typename.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.AuctionBidPlacedSubscription
import video.joinbits.fragment.AuctionGraphQLImpl_ResponseAdapter

// Response adapters used to map `AuctionBidPlacedSubscription.Data` from JSON
public object AuctionBidPlacedSubscription_ResponseAdapter {
  public object Auction : Adapter<AuctionBidPlacedSubscription.Auction> {
    /**
     * Index 0 of this list is the only match fromJson acts on, so any other result from selectName
     * ends the scan.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuctionBidPlacedSubscription.Auction {
      var __typename: String? = null

      // Only __typename is kept in this pass, and the fragment adapter picks up the other fields
      // after the rewind below.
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

      // The !! throws NullPointerException when the object carried no __typename, so a missing
      // type name fails the whole event.
      return AuctionBidPlacedSubscription.Auction(
        __typename = __typename!!,
        auctionGraphQL = auctionGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuctionBidPlacedSubscription.Auction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written after __typename, mirroring fromJson, where both were
      // read from one object.
      AuctionGraphQLImpl_ResponseAdapter.AuctionGraphQL.toJson(writer, customScalarAdapters,
          value.auctionGraphQL)
    }
  }

  public object ShowCurrentAuctionBidPlaced : Adapter<AuctionBidPlacedSubscription.ShowCurrentAuctionBidPlaced> {
    public val RESPONSE_NAMES: List<String> = listOf("auction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuctionBidPlacedSubscription.ShowCurrentAuctionBidPlaced {
      var auction: AuctionBidPlacedSubscription.Auction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the auction object before it reaches Auction.fromJson, and the
          // rewind there depends on that buffer to read the object again.
          0 -> auction = Auction.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An event whose payload lacks auction fails here with NullPointerException.
      return AuctionBidPlacedSubscription.ShowCurrentAuctionBidPlaced(
        auction = auction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuctionBidPlacedSubscription.ShowCurrentAuctionBidPlaced,
    ) {
      writer.name("auction")
      Auction.obj(true).toJson(writer, customScalarAdapters, value.auction)
    }
  }

  public object Data : Adapter<AuctionBidPlacedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("showCurrentAuctionBidPlaced")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuctionBidPlacedSubscription.Data {
      var showCurrentAuctionBidPlaced: AuctionBidPlacedSubscription.ShowCurrentAuctionBidPlaced? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An unbuffered obj() is enough at this level, because nothing here is read twice;
          // buffering happens one level down, for auction.
          0 -> showCurrentAuctionBidPlaced =
              ShowCurrentAuctionBidPlaced.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A payload without showCurrentAuctionBidPlaced throws here instead of producing empty data.
      return AuctionBidPlacedSubscription.Data(
        showCurrentAuctionBidPlaced = showCurrentAuctionBidPlaced!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuctionBidPlacedSubscription.Data,
    ) {
      writer.name("showCurrentAuctionBidPlaced")
      ShowCurrentAuctionBidPlaced.obj().toJson(writer, customScalarAdapters,
          value.showCurrentAuctionBidPlaced)
    }
  }
}

/*
 * Reads and writes the JSON payload of a status-changed subscription event through three nested
 * adapters: Data finds showCurrentAuctionStatusChanged, that finds auction, and auction combines
 * its own __typename with fields parsed by a shared fragment adapter. Every fromJson loops over
 * its object, keeps the one field it knows, and requires it through !! before building the model.
 * Every toJson writes the same field names in the same order of nesting. Because Auction.fromJson
 * rewinds to reread its object, its caller wraps it with a buffered obj(true).
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.AuctionStatusChangedSubscription
import video.joinbits.fragment.AuctionGraphQLImpl_ResponseAdapter

// Response adapters used to map `AuctionStatusChangedSubscription.Data` from JSON
public object AuctionStatusChangedSubscription_ResponseAdapter {
  public object Auction : Adapter<AuctionStatusChangedSubscription.Auction> {
    /**
     * Only index 0 is handled, so a selectName result other than 0 ends the loop in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuctionStatusChangedSubscription.Auction {
      var __typename: String? = null

      // This first pass keeps just __typename, and the fragment adapter reads everything else
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val auctionGraphQL =
          AuctionGraphQLImpl_ResponseAdapter.AuctionGraphQL.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException if no __typename was found, so the whole event fails
      // rather than yielding a partial auction.
      return AuctionStatusChangedSubscription.Auction(
        __typename = __typename!!,
        auctionGraphQL = auctionGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AuctionStatusChangedSubscription.Auction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written after __typename, matching how fromJson read both from
      // one object.
      AuctionGraphQLImpl_ResponseAdapter.AuctionGraphQL.toJson(
          writer,
          customScalarAdapters,
          value.auctionGraphQL
      )
    }
  }

  public object ShowCurrentAuctionStatusChanged :
      Adapter<AuctionStatusChangedSubscription.ShowCurrentAuctionStatusChanged> {
    public val RESPONSE_NAMES: List<String> = listOf("auction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuctionStatusChangedSubscription.ShowCurrentAuctionStatusChanged {
      var auction: AuctionStatusChangedSubscription.Auction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that Auction.fromJson can rewind it; an
          // unbuffered wrapper would leave the second read with nothing to replay.
          0 ->
              auction =
                  Auction.obj(
                      true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The event is rejected with NullPointerException if auction is missing.
      return AuctionStatusChangedSubscription.ShowCurrentAuctionStatusChanged(
        auction = auction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AuctionStatusChangedSubscription.ShowCurrentAuctionStatusChanged
    ) {
      writer.name("auction")
      Auction.obj(true).toJson(writer, customScalarAdapters, value.auction)
    }
  }

  public object Data : Adapter<AuctionStatusChangedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("showCurrentAuctionStatusChanged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuctionStatusChangedSubscription.Data {
      var showCurrentAuctionStatusChanged:
          AuctionStatusChangedSubscription.ShowCurrentAuctionStatusChanged? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The unbuffered obj() is fine here, because only the auction level reads its object
          // twice.
          0 ->
              showCurrentAuctionStatusChanged =
                  ShowCurrentAuctionStatusChanged.obj().fromJson(reader,
                      customScalarAdapters)
          else -> break
        }
      }

      // A payload with no showCurrentAuctionStatusChanged field throws here instead of returning
      // empty data.
      return AuctionStatusChangedSubscription.Data(
        showCurrentAuctionStatusChanged = showCurrentAuctionStatusChanged!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AuctionStatusChangedSubscription.Data
    ) {
      writer.name("showCurrentAuctionStatusChanged")
      ShowCurrentAuctionStatusChanged.obj().toJson(
          writer,
          customScalarAdapters,
          value.showCurrentAuctionStatusChanged
      )
    }
  }
}

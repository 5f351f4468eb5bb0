/*
 * Decodes and encodes the JSON response of the bid mutation. The Data adapter reads the
 * placeBidOnAuction object and hands it to the PlaceBidOnAuction adapter, which reads its single
 * Boolean ok field. Each nested object goes through obj(), which opens and closes the JSON object
 * around the inner adapter, so the inner fromJson and toJson only handle field names and values.
 * Both fields are required, and a response without them fails when the model is built.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.SendBidOnAuctionMutation

public object SendBidOnAuctionMutation_ResponseAdapter {
  public object Data : Adapter<SendBidOnAuctionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "placeBidOnAuction",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendBidOnAuctionMutation.Data {
      var _placeBidOnAuction: SendBidOnAuctionMutation.PlaceBidOnAuction? = null
      while (true) {
        // selectName gives the index of the next field in RESPONSE_NAMES; 0 is the only field
        // here, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _placeBidOnAuction = PlaceBidOnAuction.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SendBidOnAuctionMutation.Data(
        placeBidOnAuction = _placeBidOnAuction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendBidOnAuctionMutation.Data,
    ) {
      writer.name("placeBidOnAuction")
      PlaceBidOnAuction.obj().toJson(writer, customScalarAdapters,
          value.placeBidOnAuction)
    }
  }

  public object PlaceBidOnAuction : Adapter<SendBidOnAuctionMutation.PlaceBidOnAuction> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "ok",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendBidOnAuctionMutation.PlaceBidOnAuction {
      var _ok: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendBidOnAuctionMutation.PlaceBidOnAuction(
        ok = _ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendBidOnAuctionMutation.PlaceBidOnAuction,
    ) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}

/*
 * Converts the favourite-pickup fragment between JSON and its Kotlin data classes. The outer
 * adapter reads or writes the single favouriteMondialRelayPickupPoint field and hands its object
 * to the nested adapter through obj(true).nullable(), so a JSON null becomes a null favourite. The
 * nested adapter takes __typename, then rewinds and lets the PickupPoint adapter read the same
 * object again. As a result, the pickup point's fields sit flat beside __typename rather than
 * under a key of their own.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UserFavoritePickupGraphQLImpl_ResponseAdapter {
  public object UserFavoritePickupGraphQL : Adapter<video.joinbits.fragment.UserFavoritePickupGraphQL> {
    public val RESPONSE_NAMES: List<String> = listOf("favouriteMondialRelayPickupPoint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.UserFavoritePickupGraphQL {
      var _favouriteMondialRelayPickupPoint: video.joinbits.fragment.UserFavoritePickupGraphQL.FavouriteMondialRelayPickupPoint? = null
      while (true) {
        // Each matched name reassigns the local, so a repeated key keeps its last value; any
        // result other than 0 ends the loop, and a missing key leaves the favourite null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which the nested adapter's rewind needs in order to read
          // it twice.
          0 -> _favouriteMondialRelayPickupPoint =
              FavouriteMondialRelayPickupPoint.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.UserFavoritePickupGraphQL(
          favouriteMondialRelayPickupPoint = _favouriteMondialRelayPickupPoint
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.UserFavoritePickupGraphQL,
    ) {
      writer.name("favouriteMondialRelayPickupPoint")
      FavouriteMondialRelayPickupPoint.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.favouriteMondialRelayPickupPoint)
    }
  }

  public object FavouriteMondialRelayPickupPoint :
      Adapter<video.joinbits.fragment.UserFavoritePickupGraphQL.FavouriteMondialRelayPickupPoint> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.UserFavoritePickupGraphQL.FavouriteMondialRelayPickupPoint {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The PickupPoint fragment is read again from the start of the same object
      reader.rewind()
      val pickupPoint = PickupPointImpl_ResponseAdapter.PickupPoint.fromJson(reader,
          customScalarAdapters)
      // If no __typename was matched, the !! throws NullPointerException.
      return video.joinbits.fragment.UserFavoritePickupGraphQL.FavouriteMondialRelayPickupPoint(
          __typename = __typename!!,
          pickupPoint = pickupPoint
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.UserFavoritePickupGraphQL.FavouriteMondialRelayPickupPoint,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the pickup point's fields into the same object as __typename, mirroring the rewind
      // in fromJson.
      PickupPointImpl_ResponseAdapter.PickupPoint.toJson(writer, customScalarAdapters,
          value.pickupPoint)
    }
  }
}

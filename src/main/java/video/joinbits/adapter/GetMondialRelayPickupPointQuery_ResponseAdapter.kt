/*
 * Maps the GetMondialRelayPickupPointQuery response to its model objects and back. Data reads the
 * searchMondialRelayPickupPoints array and wraps each element with obj(true) so it is buffered.
 * SearchMondialRelayPickupPoint reads the element's __typename, rewinds, and lets the PickupPoint
 * fragment adapter decode the full element. toJson follows the same path in reverse, writing
 * __typename and then the fragment's fields into one object for each element.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import video.joinbits.GetMondialRelayPickupPointQuery
import video.joinbits.fragment.PickupPointImpl_ResponseAdapter

public object GetMondialRelayPickupPointQuery_ResponseAdapter {
  public object SearchMondialRelayPickupPoint :
      Adapter<GetMondialRelayPickupPointQuery.SearchMondialRelayPickupPoint> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMondialRelayPickupPointQuery.SearchMondialRelayPickupPoint {
      var __typename: String? = null
      // Collects only __typename. The loop ends at the first selectName result other than index 0
      // and leaves the remaining fields to the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts the element so the PickupPoint adapter reads it from its first field. This
      // depends on the buffering that obj(true) in Data supplies.
      reader.rewind()
      val pickupPoint = PickupPointImpl_ResponseAdapter.PickupPoint.fromJson(reader,
          customScalarAdapters)
      // A pickup point without __typename throws at the !!.
      return GetMondialRelayPickupPointQuery.SearchMondialRelayPickupPoint(
        __typename = __typename!!,
        pickupPoint = pickupPoint
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMondialRelayPickupPointQuery.SearchMondialRelayPickupPoint
    ) {
      // Writes into an object the caller has already opened. The PickupPoint fields are then added
      // to that same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PickupPointImpl_ResponseAdapter.PickupPoint.toJson(writer, customScalarAdapters,
          value.pickupPoint)
    }
  }

  public object Data : Adapter<GetMondialRelayPickupPointQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("searchMondialRelayPickupPoints")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMondialRelayPickupPointQuery.Data {
      var searchMondialRelayPickupPoints:
          List<GetMondialRelayPickupPointQuery.SearchMondialRelayPickupPoint>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is buffered and decoded on its own. An empty array gives an empty
          // list.
          0 -> searchMondialRelayPickupPoints =
              SearchMondialRelayPickupPoint.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws at the !! if the response lacks searchMondialRelayPickupPoints.
      return GetMondialRelayPickupPointQuery.Data(
        searchMondialRelayPickupPoints = searchMondialRelayPickupPoints!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMondialRelayPickupPointQuery.Data
    ) {
      writer.name("searchMondialRelayPickupPoints")
      // obj(true) opens one object for each element, and SearchMondialRelayPickupPoint.toJson
      // writes into it.
      SearchMondialRelayPickupPoint.obj(true).list().toJson(writer,
          customScalarAdapters, value.searchMondialRelayPickupPoints)
    }
  }
}

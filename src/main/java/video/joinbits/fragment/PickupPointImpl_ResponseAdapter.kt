/*
 * Converts the PickupPoint fragment between JSON and its Kotlin classes. The PickupPoint adapter
 * reads and writes the five top-level fields and hands the nested location object to the Location
 * adapter, wrapped so that a JSON null becomes a null location. Reading fills local variables in
 * whatever order the keys arrive and builds the object once the loop ends. Writing emits every
 * field in a fixed order, nulls included.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PickupPointImpl_ResponseAdapter {
  object PickupPoint : Adapter<video.joinbits.fragment.PickupPoint> {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "network", "name",
        "distanceFromSearchLocationInMeter", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.PickupPoint {
      // Each field starts as null, so a key missing from the JSON leaves that value null in the
      // result.
      var __code: String? = null
      var __network: String? = null
      var __name: String? = null
      var __distanceFromSearchLocationInMeter: Int? = null
      var __location: video.joinbits.fragment.PickupPoint.Location? = null
      while (true) {
        // Indexes 0 to 4 pick the matching field adapter, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __distanceFromSearchLocationInMeter =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) reads the nested object without buffering it, and nullable() turns a JSON
          // null into a null location instead of an error.
          4 -> __location =
              Location.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.PickupPoint(
        code = __code,
        network = __network,
        name = __name,
        distanceFromSearchLocationInMeter = __distanceFromSearchLocationInMeter,
        location = __location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.PickupPoint
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("distanceFromSearchLocationInMeter")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.distanceFromSearchLocationInMeter)

      writer.name("location")
      Location.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  object Location : Adapter<video.joinbits.fragment.PickupPoint.Location> {
    val RESPONSE_NAMES: List<String> = listOf("city", "street", "postalCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.PickupPoint.Location {
      // city and street are non-null in the model but start null here, so the !! checks below can
      // catch a missing key.
      var __city: String? = null
      var __street: String? = null
      var __postalCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __street = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If city or street is missing, !! throws NullPointerException, but postalCode may be
      // absent: {"city":"A","street":"B"} gives postalCode = null.
      return video.joinbits.fragment.PickupPoint.Location(
        city = __city!!,
        street = __street!!,
        postalCode = __postalCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.PickupPoint.Location
    ) {
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    }
  }
}

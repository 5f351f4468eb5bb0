/*
 * Writes the street, city, postal code and country code of this input as a JSON object, in that
 * order. The country code is a custom scalar, so its JSON form comes from the app's scalar
 * registration.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ISO2CountryCode
import video.joinbits.type.SearchMondialRelayPickupPointsInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object SearchMondialRelayPickupPointsInput_InputAdapter : Adapter<SearchMondialRelayPickupPointsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMondialRelayPickupPointsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchMondialRelayPickupPointsInput,
  ) {
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("postalCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    writer.name("countryIsoCode")
    // The adapter is looked up by ISO2CountryCode.type in customScalarAdapters at write time, so
    // the value takes whatever form the adapter registered for that scalar produces.
    customScalarAdapters.responseAdapterFor<Any>(ISO2CountryCode.type).toJson(writer, customScalarAdapters, value.countryIsoCode)
  }
}

/*
 * Serializes an AddShippingAddressV2Input into the fields of a GraphQL input object, writing each
 * name just before its value so the pairs stay together. The required strings are always written,
 * while line2 and region are written only when they hold Optional.Present. Reading is refused,
 * because this type only travels from client to server. The caller must already have opened the
 * enclosing JSON object, since toJson neither begins nor ends it.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import video.joinbits.type.AddShippingAddressV2Input

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object AddShippingAddressV2Input_InputAdapter : Adapter<AddShippingAddressV2Input> {
  /**
   * Always throws IllegalStateException, so an input object can never be decoded from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddShippingAddressV2Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddShippingAddressV2Input,
  ) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)

    writer.name("line1")
    StringAdapter.toJson(writer, customScalarAdapters, value.line1)

    // An Absent line2 leaves the key out, Present(null) writes "line2": null, and Present("Apt 4")
    // writes "line2": "Apt 4".
    if (value.line2 is Optional.Present) {
      writer.name("line2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.line2)
    }

    writer.name("postalCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)

    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)

    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)

    writer.name("countryCodeIso2")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCodeIso2)

    // Region follows the same rule as line2: the key is written only when the value is Present.
    if (value.region is Optional.Present) {
      writer.name("region")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.region)
    }
  }
}

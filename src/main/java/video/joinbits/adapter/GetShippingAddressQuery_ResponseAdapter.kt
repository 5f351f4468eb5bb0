/*
 * Converts the JSON response of GetShippingAddressQuery to and from its Kotlin model through one
 * nested adapter object per level. Data holds an optional viewer, Viewer holds a list of shipping
 * addresses, and each address holds a resolved country. Each fromJson collects fields into local
 * nullable variables in whatever order the reader yields them, then builds the model once no
 * further names match. Each toJson writes the fields in a fixed order. Nested levels go through
 * obj(), with list() and nullable() added for arrays and null values.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import video.joinbits.GetShippingAddressQuery

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantBackticks"
)
public object GetShippingAddressQuery_ResponseAdapter {
  public object Data : Adapter<GetShippingAddressQuery.Data> {
    /**
     * selectName returns the matched name's position in this list, so index 0 means viewer.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShippingAddressQuery.Data {
      var _viewer: GetShippingAddressQuery.Viewer? = null

      // Reads names until selectName gives anything other than a known index; the matching adapter
      // consumes each value before the next name is read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null viewer come through as null. There is no !! on the result,
          // so a response without the viewer key also yields Data with viewer null.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShippingAddressQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShippingAddressQuery.Data,
    ) {
      // Only the name and value are written here; opening and closing the JSON object is left to
      // the caller.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetShippingAddressQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("shippingAdresses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShippingAddressQuery.Viewer {
      var _shippingAdresses: List<GetShippingAddressQuery.ShippingAdress>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, which may be empty, and passes each element through
          // ShippingAdress wrapped in obj().
          0 -> _shippingAdresses = ShippingAdress.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShippingAddressQuery.Viewer(
        shippingAdresses = _shippingAdresses!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShippingAddressQuery.Viewer,
    ) {
      writer.name("shippingAdresses")
      ShippingAdress.obj().list().toJson(writer, customScalarAdapters,
          value.shippingAdresses)
    }
  }

  public object ShippingAdress : Adapter<GetShippingAddressQuery.ShippingAdress> {
    /**
     * A name's index here is its when branch below: a "name" key selects 6 and a "resolvedCountry"
     * key selects 11. Reordering this list without renumbering the branches would store values in
     * the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "inputCity", "inputCountry", "inputLine1", "inputLine2", "inputPostalCode", "name", "firstName", "lastName", "email", "phoneNumber", "resolvedCountry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShippingAddressQuery.ShippingAdress {
      // Every field starts as null so that the !! checks after the loop can detect a missing
      // required key.
      var _id: String? = null
      var _inputCity: String? = null
      var _inputCountry: String? = null
      var _inputLine1: String? = null
      var _inputLine2: String? = null
      var _inputPostalCode: String? = null
      var _name: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: String? = null
      var _phoneNumber: String? = null
      var _resolvedCountry: GetShippingAddressQuery.ResolvedCountry? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads the required strings, and NullableStringAdapter reads inputLine2,
          // firstName, lastName, email and phoneNumber, which may hold JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _inputCity = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _inputCountry = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _inputLine1 = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _inputLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _inputPostalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike viewer, the nested country object is not wrapped in nullable().
          11 -> _resolvedCountry = ResolvedCountry.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The StringAdapter fields and resolvedCountry get !!, which throws NullPointerException for
      // an absent key. The five nullable strings pass through as null, so an address with only the
      // required keys still builds.
      return GetShippingAddressQuery.ShippingAdress(
        id = _id!!,
        inputCity = _inputCity!!,
        inputCountry = _inputCountry!!,
        inputLine1 = _inputLine1!!,
        inputLine2 = _inputLine2,
        inputPostalCode = _inputPostalCode!!,
        name = _name!!,
        firstName = _firstName,
        lastName = _lastName,
        email = _email,
        phoneNumber = _phoneNumber,
        resolvedCountry = _resolvedCountry!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShippingAddressQuery.ShippingAdress,
    ) {
      // Writes all twelve keys in RESPONSE_NAMES order; nullable strings are written as JSON null
      // rather than omitted.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("inputCity")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputCity)
      writer.name("inputCountry")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputCountry)
      writer.name("inputLine1")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputLine1)
      writer.name("inputLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputLine2)
      writer.name("inputPostalCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputPostalCode)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("resolvedCountry")
      ResolvedCountry.obj().toJson(writer, customScalarAdapters, value.resolvedCountry)
    }
  }

  public object ResolvedCountry : Adapter<GetShippingAddressQuery.ResolvedCountry> {
    /**
     * Indexes 0 to 3 map to id, iso2Code, iso3Code and name, and all four are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "iso2Code", "iso3Code", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShippingAddressQuery.ResolvedCountry {
      var _id: String? = null
      var _iso2Code: String? = null
      var _iso3Code: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iso2Code = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _iso3Code = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key here throws from !!, and since nothing catches it, reading the enclosing
      // address and list fails as well.
      return GetShippingAddressQuery.ResolvedCountry(
        id = _id!!,
        iso2Code = _iso2Code!!,
        iso3Code = _iso3Code!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShippingAddressQuery.ResolvedCountry,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("iso2Code")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
      writer.name("iso3Code")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso3Code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}

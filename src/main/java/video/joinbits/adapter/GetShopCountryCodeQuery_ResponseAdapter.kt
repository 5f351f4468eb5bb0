/*
 * Converts the JSON response of GetShopCountryCodeQuery to and from its model, where Data holds a
 * required node that carries a country code only when it is a Shop. Node reads __typename first.
 * For a Shop, it rewinds the buffered reader and reads the same JSON object again through OnShop
 * to get country, whose single iso2Code string Country reads. Writing puts __typename and the Shop
 * fields into one flat JSON object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GetShopCountryCodeQuery

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantBackticks"
)
public object GetShopCountryCodeQuery_ResponseAdapter {
  public object Data : Adapter<GetShopCountryCodeQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShopCountryCodeQuery.Data {
      var _node: GetShopCountryCodeQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that the rewind in Node.fromJson can read it a
          // second time.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShopCountryCodeQuery.Data(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShopCountryCodeQuery.Data,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetShopCountryCodeQuery.Node> {
    /**
     * Only __typename is matched on the first pass; country is left for OnShop on the second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShopCountryCodeQuery.Node {
      var __typename: String? = null
      var onShop: GetShopCountryCodeQuery.OnShop? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name decides whether the Shop fields apply, so a node without it cannot be read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Tests __typename against the possible type Shop, using the query variables from the
      // adapter context. __typename "Shop" yields true, and any other type name leaves onShop
      // null.
      if (possibleTypes("Shop").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
        // After the first loop the reader has passed all of the node's names, so rewind returns it
        // to the object's start for OnShop.
        reader.rewind()
        onShop = OnShop.fromJson(reader, customScalarAdapters)
      }
      return GetShopCountryCodeQuery.Node(
        __typename = __typename,
        onShop = onShop
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShopCountryCodeQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // OnShop writes country into the same object as __typename, not as a nested object. When
      // onShop is null, only __typename is written.
      if (value.onShop != null) {
        OnShop.toJson(writer, customScalarAdapters, value.onShop)
      }
    }
  }

  public object OnShop : Adapter<GetShopCountryCodeQuery.OnShop> {
    public val RESPONSE_NAMES: List<String> = listOf("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShopCountryCodeQuery.OnShop {
      var _country: GetShopCountryCodeQuery.Country? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShopCountryCodeQuery.OnShop(
        country = _country!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShopCountryCodeQuery.OnShop,
    ) {
      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)
    }
  }

  public object Country : Adapter<GetShopCountryCodeQuery.Country> {
    public val RESPONSE_NAMES: List<String> = listOf("iso2Code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShopCountryCodeQuery.Country {
      var _iso2Code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iso2Code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // iso2Code is the only field read here, and a missing key throws NullPointerException
      // through !!.
      return GetShopCountryCodeQuery.Country(
        iso2Code = _iso2Code!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShopCountryCodeQuery.Country,
    ) {
      writer.name("iso2Code")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
    }
  }
}

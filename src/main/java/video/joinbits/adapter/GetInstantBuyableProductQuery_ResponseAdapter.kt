/*
 * Converts the JSON response of GetInstantBuyableProductQuery to its Kotlin classes and back. Data
 * reads "node" through Node, which reads only __typename and id. When the "Product" type condition
 * matches, Node rewinds the reader and parses the same object again through OnProduct, which
 * descends through Seller, SellerConfig and Country. Because of that rewind, Data opens the node
 * with obj(true), which buffers the object so it can be read twice. Enum fields use the generated
 * Currency and ProductStatusInAuction adapters, and the other scalars use the library's built-in
 * String, Int and Boolean adapters.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GetInstantBuyableProductQuery
import video.joinbits.type.Currency
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.ProductStatusInAuction_ResponseAdapter

object GetInstantBuyableProductQuery_ResponseAdapter {
  object Country : Adapter<GetInstantBuyableProductQuery.Country> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInstantBuyableProductQuery.Country {
      var _iso2Code: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iso2Code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // iso2Code is the only field and it is required, so a country object without it fails here
      // with a NullPointerException.
      return GetInstantBuyableProductQuery.Country(
        iso2Code = _iso2Code!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInstantBuyableProductQuery.Country) {
      writer.name("iso2Code")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "iso2Code",
    )
  }

  object SellerConfig : Adapter<GetInstantBuyableProductQuery.SellerConfig> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInstantBuyableProductQuery.SellerConfig {
      var _country: GetInstantBuyableProductQuery.Country? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike sellerConfig in Seller, country has no nullable() wrapper and is required by
          // the !! below.
          0 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetInstantBuyableProductQuery.SellerConfig(
        country = _country!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInstantBuyableProductQuery.SellerConfig) {
      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "country",
    )
  }

  object Seller : Adapter<GetInstantBuyableProductQuery.Seller> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInstantBuyableProductQuery.Seller {
      var _sellerConfig: GetInstantBuyableProductQuery.SellerConfig? = null
      var _isProfessionalSeller: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // sellerConfig may be absent or null and then stays null; isProfessionalSeller is
          // required by the !! below.
          0 -> _sellerConfig = SellerConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _isProfessionalSeller = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetInstantBuyableProductQuery.Seller(
        sellerConfig = _sellerConfig,
        isProfessionalSeller = _isProfessionalSeller!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInstantBuyableProductQuery.Seller) {
      writer.name("sellerConfig")
      SellerConfig.obj().nullable().toJson(writer, customScalarAdapters, value.sellerConfig)
      writer.name("isProfessionalSeller")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isProfessionalSeller)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "sellerConfig",
      "isProfessionalSeller",
    )
  }

  object OnProduct : Adapter<GetInstantBuyableProductQuery.OnProduct> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInstantBuyableProductQuery.OnProduct {
      var _name: String? = null
      var _status: ProductStatusInAuction? = null
      var _estimatedShippingAmountEuroCentsForViewer: Int? = null
      var _currency: Currency? = null
      var _startingAmount: Int? = null
      var _seller: GetInstantBuyableProductQuery.Seller? = null
      // Indices follow RESPONSE_NAMES: 0 name, 1 status, 2 shipping amount, 3 currency, 4
      // startingAmount, 5 seller. Keys not in the list are skipped, such as __typename and id when
      // this adapter re-reads a rewound Node object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = ProductStatusInAuction_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _estimatedShippingAmountEuroCentsForViewer = IntAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startingAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _seller = Seller.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All six fields are required, so a Product node lacking any one of them fails the whole
      // parse at its !!.
      return GetInstantBuyableProductQuery.OnProduct(
        name = _name!!,
        status = _status!!,
        estimatedShippingAmountEuroCentsForViewer = _estimatedShippingAmountEuroCentsForViewer!!,
        currency = _currency!!,
        startingAmount = _startingAmount!!,
        seller = _seller!!
      )
    }

    /**
     * Writes no beginObject or endObject of its own; Node.toJson calls it directly, so these
     * fields land inside the node's object after __typename and id.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInstantBuyableProductQuery.OnProduct) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      ProductStatusInAuction_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("estimatedShippingAmountEuroCentsForViewer")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.estimatedShippingAmountEuroCentsForViewer)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("startingAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.startingAmount)
      writer.name("seller")
      Seller.obj().toJson(writer, customScalarAdapters, value.seller)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "status",
      "estimatedShippingAmountEuroCentsForViewer",
      "currency",
      "startingAmount",
      "seller",
    )
  }

  object Node : Adapter<GetInstantBuyableProductQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInstantBuyableProductQuery.Node {
      // _onProduct is not filled by the loop; it is set afterwards from a second pass over the
      // same object.
      var __typename: String? = null
      var _onProduct: GetInstantBuyableProductQuery.OnProduct? = null
      var _id: String? = null
      // Only __typename and id are picked out on this first pass; every other key, including the
      // Product fields, is skipped.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The type condition cannot be checked without __typename, so its absence is an error rather
      // than a null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Checks __typename against the "Product" condition. For example, "Product" leads to parsing
      // the fragment, while any other type name leaves onProduct null.
      if (possibleTypes("Product").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the start of the current object, which works only because Data
        // buffered it with obj(true); OnProduct then reads the whole object again for its own
        // fields.
        reader.rewind()
        _onProduct = OnProduct.fromJson(reader, customScalarAdapters)
      }
      return GetInstantBuyableProductQuery.Node(
        __typename = __typename,
        onProduct = _onProduct,
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInstantBuyableProductQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment's fields are merged into the same JSON object rather than nested under a key,
      // matching how fromJson reads them from the node itself.
      if (value.onProduct != null) {
        OnProduct.toJson(writer, customScalarAdapters, value.onProduct)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
    )
  }

  object Data : Adapter<GetInstantBuyableProductQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInstantBuyableProductQuery.Data {
      var _node: GetInstantBuyableProductQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node can call rewind(); node is required,
          // and a missing one throws at the !! below.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetInstantBuyableProductQuery.Data(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInstantBuyableProductQuery.Data) {
      writer.name("node")
      // Uses the same obj(true) wrapper as fromJson, so the node is written as one object holding
      // both its own fields and the Product fields.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "node",
    )
  }
}

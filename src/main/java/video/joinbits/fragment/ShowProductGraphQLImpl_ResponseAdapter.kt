/*
 * Converts a product's GraphQL JSON into ShowProductGraphQL value objects and back again, through
 * Apollo's Adapter interface. The outer adapter reads the top-level fields itself and hands each
 * nested object to a sibling adapter in this object: Buyer, Image, IsPreBidEnabled, and
 * PreBidsInfo, which in turn uses ViewerPreBidAmount. Each sibling is wrapped by the obj(), list()
 * and nullable() combinators. Every fromJson gathers values into nullable locals, picked by
 * position in its RESPONSE_NAMES, and then builds the data class, asserting each required field
 * with `!!`. Every toJson writes all fields, nulls included, in the same order as RESPONSE_NAMES.
 * Buyer reads its object twice, so its adapter is always used in buffered form, obj(true).
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import video.joinbits.type.Currency
import video.joinbits.type.PreBidDisabledReasonCode
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.type.ProductType
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.PreBidDisabledReasonCode_ResponseAdapter
import video.joinbits.type.adapter.ProductStatusInAuction_ResponseAdapter
import video.joinbits.type.adapter.ProductType_ResponseAdapter

/**
 * The suppressions cover generated parameter and local names that shadow or go unused. No logic
 * here depends on them.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object ShowProductGraphQLImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object ShowProductGraphQL : Adapter<video.joinbits.fragment.ShowProductGraphQL> {
    /**
     * The order of this list matters. selectName returns the index of the matched key, and the
     * when branches below are numbered by that index. For example, the key "soldPrice" gives 9,
     * which is read with NullableIntAdapter. Adding or reordering a name means renumbering those
     * branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "availableQuantity",
        "currency", "startingAmount", "status", "buyer", "type", "soldPrice",
        "estimatedShippingAmountEuroCentsForViewer", "images", "isFollowing", "isPreBidEnabled",
        "preBidsInfo")

    /**
     * This method never calls beginObject or endObject, so the caller must already have the reader
     * positioned inside the product object. Keys may arrive in any order. If a key repeats, the
     * last value read for it wins, because each branch just overwrites its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowProductGraphQL {
      // Every local starts as null so a missing key can be detected when the object is built
      // below.
      var _id: String? = null
      var _name: String? = null
      var _description: String? = null
      var _availableQuantity: Int? = null
      var _currency: Currency? = null
      var _startingAmount: Int? = null
      var _status: ProductStatusInAuction? = null
      var _buyer: video.joinbits.fragment.ShowProductGraphQL.Buyer? = null
      var _type: ProductType? = null
      var _soldPrice: Int? = null
      var _estimatedShippingAmountEuroCentsForViewer: Int? = null
      var _images: List<video.joinbits.fragment.ShowProductGraphQL.Image>? = null
      var _isFollowing: Boolean? = null
      var _isPreBidEnabled: video.joinbits.fragment.ShowProductGraphQL.IsPreBidEnabled? = null
      var _preBidsInfo: video.joinbits.fragment.ShowProductGraphQL.PreBidsInfo? = null
      // Loops until selectName reports no further matching key (a value outside 0..14). The else
      // branch then leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _availableQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _startingAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _status = ProductStatusInAuction_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the buyer object so that Buyer.fromJson can rewind and read it a
          // second time. nullable() turns a JSON null into a null buyer instead of failing.
          7 -> _buyer = Buyer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _type = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> _soldPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _estimatedShippingAmountEuroCentsForViewer = IntAdapter.fromJson(reader,
              customScalarAdapters)
          // Each element of the array goes through Image wrapped in obj(). An empty array gives an
          // empty list, while a missing "images" key fails at the assertion below.
          11 -> _images = Image.obj().list().fromJson(reader,
              customScalarAdapters)
          12 -> _isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both nested objects are required here (no nullable()), so a JSON null at either key
          // fails while it is being read.
          13 -> _isPreBidEnabled = IsPreBidEnabled.obj().fromJson(reader,
              customScalarAdapters)
          14 -> _preBidsInfo = PreBidsInfo.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required fields are asserted with `!!`. If the response lacks, for example, "id", then _id
      // is still null and this throws a NullPointerException. Only description, buyer and
      // soldPrice may stay null.
      return video.joinbits.fragment.ShowProductGraphQL(
        id = _id!!,
        name = _name!!,
        description = _description,
        availableQuantity = _availableQuantity!!,
        currency = _currency!!,
        startingAmount = _startingAmount!!,
        status = _status!!,
        buyer = _buyer,
        type = _type!!,
        soldPrice = _soldPrice,
        estimatedShippingAmountEuroCentsForViewer = _estimatedShippingAmountEuroCentsForViewer!!,
        images = _images!!,
        isFollowing = _isFollowing!!,
        isPreBidEnabled = _isPreBidEnabled!!,
        preBidsInfo = _preBidsInfo!!
      )
    }

    /**
     * Mirrors fromJson field by field. Like fromJson it writes no object braces, so the caller
     * must open and close the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowProductGraphQL,
    ) {
      // Keys are written in RESPONSE_NAMES order. Nullable fields are still written, with a JSON
      // null value.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("availableQuantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableQuantity)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("startingAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.startingAmount)
      writer.name("status")
      ProductStatusInAuction_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      // The buyer must be written through the same buffered, nullable wrapping that fromJson uses
      // to read it.
      writer.name("buyer")
      Buyer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.buyer)
      writer.name("type")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("soldPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.soldPrice)
      writer.name("estimatedShippingAmountEuroCentsForViewer")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.estimatedShippingAmountEuroCentsForViewer)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("isPreBidEnabled")
      IsPreBidEnabled.obj().toJson(writer, customScalarAdapters,
          value.isPreBidEnabled)
      writer.name("preBidsInfo")
      // PreBidsInfo writes its nested viewerPreBidAmount itself.
      PreBidsInfo.obj().toJson(writer, customScalarAdapters, value.preBidsInfo)
    }
  }

  /**
   * @nodoc
   */
  public object Buyer : Adapter<video.joinbits.fragment.ShowProductGraphQL.Buyer> {
    /**
     * Only __typename is read directly. Every other buyer field comes from the ShowBuyer fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowProductGraphQL.Buyer {
      // This first pass over the buffered object picks out __typename and skips the other keys.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same buffered object again for the ShowBuyer fragment fields.
      reader.rewind()
      // The second pass fills the ShowBuyer fragment from the same object. This replay only works
      // because the caller wrapped this adapter with obj(true).
      val showBuyer = ShowBuyerImpl_ResponseAdapter.ShowBuyer.fromJson(reader, customScalarAdapters)
      return video.joinbits.fragment.ShowProductGraphQL.Buyer(
        __typename = __typename!!,
        showBuyer = showBuyer
      )
    }

    /**
     * Writes __typename first and then lets the ShowBuyer adapter add its own fields into the same
     * open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowProductGraphQL.Buyer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This call adds no object braces of its own, so the fragment fields land in the buyer
      // object that obj(true) opened.
      ShowBuyerImpl_ResponseAdapter.ShowBuyer.toJson(writer, customScalarAdapters, value.showBuyer)
    }
  }

  /**
   * @nodoc
   */
  public object Image : Adapter<video.joinbits.fragment.ShowProductGraphQL.Image> {
    /**
     * Each image has a single required string field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("webPUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowProductGraphQL.Image {
      var _webPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with a NullPointerException if an image object has no "webPUrl" key.
      return video.joinbits.fragment.ShowProductGraphQL.Image(
        webPUrl = _webPUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowProductGraphQL.Image,
    ) {
      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
    }
  }

  /**
   * @nodoc
   */
  public object ViewerPreBidAmount :
      Adapter<video.joinbits.fragment.ShowProductGraphQL.ViewerPreBidAmount> {
    /**
     * Amount and currency are both required whenever this object is present. The object as a whole
     * may be null inside PreBidsInfo.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowProductGraphQL.ViewerPreBidAmount {
      var _amount: Int? = null
      var _currency: Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Asserts both fields, so an object that has an amount but no currency fails here.
      return video.joinbits.fragment.ShowProductGraphQL.ViewerPreBidAmount(
        amount = _amount!!,
        currency = _currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowProductGraphQL.ViewerPreBidAmount,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * @nodoc
   */
  public object PreBidsInfo : Adapter<video.joinbits.fragment.ShowProductGraphQL.PreBidsInfo> {
    /**
     * preBidsCount is required. viewerPreBidAmount is an optional nested object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("preBidsCount", "viewerPreBidAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowProductGraphQL.PreBidsInfo {
      var _preBidsCount: Int? = null
      var _viewerPreBidAmount: video.joinbits.fragment.ShowProductGraphQL.ViewerPreBidAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preBidsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to a null value. obj() handles the braces of the nested
          // object around ViewerPreBidAmount.fromJson.
          1 -> _viewerPreBidAmount =
              ViewerPreBidAmount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only preBidsCount is asserted. A missing "viewerPreBidAmount" key also leaves the value
      // null.
      return video.joinbits.fragment.ShowProductGraphQL.PreBidsInfo(
        preBidsCount = _preBidsCount!!,
        viewerPreBidAmount = _viewerPreBidAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowProductGraphQL.PreBidsInfo,
    ) {
      writer.name("preBidsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.preBidsCount)
      writer.name("viewerPreBidAmount")
      // A null viewerPreBidAmount is written as a JSON null, so the key is always present in the
      // output.
      ViewerPreBidAmount.obj().nullable().toJson(writer,
          customScalarAdapters, value.viewerPreBidAmount)
    }
  }

  /**
   * @nodoc
   */
  public object IsPreBidEnabled :
      Adapter<video.joinbits.fragment.ShowProductGraphQL.IsPreBidEnabled> {
    /**
     * reason and reasonCode are nullable and result is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("reason", "reasonCode", "result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowProductGraphQL.IsPreBidEnabled {
      var _reason: String? = null
      var _reasonCode: PreBidDisabledReasonCode? = null
      var _result: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The reason-code enum adapter is made nullable here, so a JSON null gives a null
          // reasonCode instead of an error.
          1 -> _reasonCode =
              PreBidDisabledReasonCode_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _result = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only result is asserted. reason and reasonCode come through as null whenever they are null
      // or absent in the JSON.
      return video.joinbits.fragment.ShowProductGraphQL.IsPreBidEnabled(
        reason = _reason,
        reasonCode = _reasonCode,
        result = _result!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowProductGraphQL.IsPreBidEnabled,
    ) {
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("reasonCode")
      // Uses the same nullable wrapping as fromJson, so a null reasonCode is written as a JSON
      // null.
      PreBidDisabledReasonCode_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.reasonCode)
      writer.name("result")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
    }
  }
}

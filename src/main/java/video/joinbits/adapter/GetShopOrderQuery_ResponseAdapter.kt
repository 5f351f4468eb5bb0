/*
 * Converts the JSON response of the shop order query into GetShopOrderQuery model objects and
 * writes those objects back out as JSON, with one nested adapter object per selection level. Each
 * fromJson walks the fields of its object with selectName against its RESPONSE_NAMES list, keeps
 * each known field in a nullable local, and builds the model once the loop breaks, asserting
 * required fields with !!. Data passes the order object to Order, which reads the type name and
 * id, then rewinds so OnOrder can read the same object again. OnOrder, PromotionAmountOrPercentage
 * and Seller also rewind so that fragment adapters can re-read their objects. Each toJson writes
 * fields in the same order as they are read.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import org.joda.time.DateTime
import video.joinbits.GetShopOrderQuery
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.fragment.AvatarCosmeticsImpl_ResponseAdapter
import video.joinbits.fragment.OrderTrackingFragmentImpl_ResponseAdapter
import video.joinbits.fragment.PromotionAmountTypeFragmentImpl_ResponseAdapter
import video.joinbits.type.Currency
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.OrderStatus
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.OrderPaymentStatus_ResponseAdapter
import video.joinbits.type.adapter.OrderStatus_ResponseAdapter

/**
 * The nested adapters keep no mutable state; their only fields are the read-only RESPONSE_NAMES
 * lists, so the same objects can be reused for every response.
 */
object GetShopOrderQuery_ResponseAdapter {

  object Data : Adapter<GetShopOrderQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson must stay aligned with it, here "order" at 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShopOrderQuery.Data {
      var order: GetShopOrderQuery.Order? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) so that the rewind calls in Order and OnOrder have a stored
          // copy of the order object to read again from its start.
          0 -> order = Order.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response has no order key, so a missing order
      // fails the whole parse instead of producing a Data with no order.
      return GetShopOrderQuery.Data(
        order = order!!
      )
    }

    /**
     * Writes no beginObject or endObject of its own, so the caller must already have opened the
     * surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShopOrderQuery.Data) {
      writer.name("order")
      Order.obj(true).toJson(writer, customScalarAdapters, value.order)
    }
  }

  object Order : Adapter<GetShopOrderQuery.Order> {

    /**
     * Only these two fields are taken in the first pass; the full field set is read by OnOrder
     * after the rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShopOrderQuery.Order {
      var __typename: String? = null
      var id: String? = null
      var onOrder: GetShopOrderQuery.OnOrder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type condition below needs the type name, so a response without __typename stops here
      // with IllegalStateException before any model is built.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The result is true when __typename is one of the listed possible types, here only "Order".
      // For example, __typename "Order" selects the OnOrder branch, while any other type name
      // leaves onOrder null and the Order carries only its type name and id.
      val conditionGroup0 = possibleTypes("Order").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      if (conditionGroup0) {
        // Moves the buffered reader back to the start of the order object, so OnOrder sees every
        // field, including __typename and id a second time.
        reader.rewind()
        onOrder = OnOrder.fromJson(reader, customScalarAdapters)
      }
      // The id!! throws when the id key was absent; onOrder stays null whenever the type condition
      // did not match.
      return GetShopOrderQuery.Order(
        __typename = __typename,
        id = id!!,
        onOrder = onOrder
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShopOrderQuery.Order) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The OnOrder fields are added to the same object only when onOrder is non-null, which
      // mirrors the type condition checked on read.
      value.onOrder.let { if (it != null) OnOrder.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnOrder : Adapter<GetShopOrderQuery.OnOrder> {
    /**
     * The index mapping drives the when below; for example, the key "amountInCurrencyCents" is at
     * index 6, so its value goes through IntAdapter in branch 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "createdAt", "shop", "shippingAddress", "currency", "amountInCurrencyCents", "shippingAmountInCurrencyCents", "promotionAmount", "promotion", "product", "status", "paymentStatus", "seller")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShopOrderQuery.OnOrder {
      var __typename: String? = null
      var id: String? = null
      var createdAt: DateTime? = null
      var shop: GetShopOrderQuery.Shop? = null
      var shippingAddress: GetShopOrderQuery.ShippingAddress? = null
      var currency: Currency? = null
      var amountInCurrencyCents: Int? = null
      var shippingAmountInCurrencyCents: Int? = null
      var promotionAmount: Int? = null
      var promotion: GetShopOrderQuery.Promotion? = null
      var product: GetShopOrderQuery.Product? = null
      var status: OrderStatus? = null
      var paymentStatus: OrderPaymentStatus? = null
      var seller: GetShopOrderQuery.Seller? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          // Shop and promotion are the only object fields wrapped in nullable(), so a JSON null
          // gives null for them; shippingAddress, product and seller have no nullable wrapper.
          3 -> shop = Shop.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> shippingAddress = ShippingAddress.obj(false).fromJson(reader, customScalarAdapters)
          5 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> amountInCurrencyCents = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> shippingAmountInCurrencyCents = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter lets promotionAmount stay null, unlike the two cent amounts above,
          // which use IntAdapter and are asserted with !! when the model is built.
          8 -> promotionAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> promotion = Promotion.obj(false).nullable().fromJson(reader, customScalarAdapters)
          10 -> product = Product.obj(false).fromJson(reader, customScalarAdapters)
          11 -> status = OrderStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          12 -> paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Seller is read through a buffered obj(true) because its adapter rewinds to read avatar
          // cosmetics from the same seller object.
          13 -> seller = Seller.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the order object so the tracking fragment adapter reads it from
      // its first field. This depends on the reader being the buffered one that Order received
      // through obj(true).
      reader.rewind()
      val orderTrackingFragment = OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.fromJson(reader, customScalarAdapters)
      // Every field read through a non-null adapter is asserted with !!, so an absent key throws
      // NullPointerException. Only shop, promotionAmount and promotion may remain null.
      return GetShopOrderQuery.OnOrder(
        __typename = __typename!!,
        id = id!!,
        createdAt = createdAt!!,
        shop = shop,
        shippingAddress = shippingAddress!!,
        currency = currency!!,
        amountInCurrencyCents = amountInCurrencyCents!!,
        shippingAmountInCurrencyCents = shippingAmountInCurrencyCents!!,
        promotionAmount = promotionAmount,
        promotion = promotion,
        product = product!!,
        status = status!!,
        paymentStatus = paymentStatus!!,
        seller = seller!!,
        orderTrackingFragment = orderTrackingFragment
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, then lets the fragment adapter add its own fields
     * to the same object, matching the two-pass read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShopOrderQuery.OnOrder) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("shop")
      Shop.obj(false).nullable().toJson(writer, customScalarAdapters, value.shop)
      writer.name("shippingAddress")
      ShippingAddress.obj(false).toJson(writer, customScalarAdapters, value.shippingAddress)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amountInCurrencyCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountInCurrencyCents)
      writer.name("shippingAmountInCurrencyCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.shippingAmountInCurrencyCents)
      writer.name("promotionAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.promotionAmount)
      writer.name("promotion")
      Promotion.obj(false).nullable().toJson(writer, customScalarAdapters, value.promotion)
      writer.name("product")
      Product.obj(false).toJson(writer, customScalarAdapters, value.product)
      writer.name("status")
      OrderStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatus)
      writer.name("seller")
      Seller.obj(true).toJson(writer, customScalarAdapters, value.seller)
      OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.toJson(writer, customScalarAdapters, value.orderTrackingFragment)
    }
  }

  object Shop : Adapter<GetShopOrderQuery.Shop> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShopOrderQuery.Shop {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A shop object without an id key throws at id!!, even though a null shop as a whole is
      // accepted by OnOrder.
      return GetShopOrderQuery.Shop(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShopOrderQuery.Shop) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ShippingAddress : Adapter<GetShopOrderQuery.ShippingAddress> {
    /**
     * The firstName, lastName and inputLine2 fields are nullable; the other five are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "firstName", "lastName", "inputLine1", "inputLine2", "inputCity", "inputPostalCode", "inputCountry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShopOrderQuery.ShippingAddress {
      var name: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var inputLine1: String? = null
      var inputLine2: String? = null
      var inputCity: String? = null
      var inputPostalCode: String? = null
      var inputCountry: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> inputLine1 = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> inputLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> inputCity = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> inputPostalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> inputCountry = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an address whose inputLine2 is null still parses, while one with no inputCity
      // key throws at inputCity!!.
      return GetShopOrderQuery.ShippingAddress(
        name = name!!,
        firstName = firstName,
        lastName = lastName,
        inputLine1 = inputLine1!!,
        inputLine2 = inputLine2,
        inputCity = inputCity!!,
        inputPostalCode = inputPostalCode!!,
        inputCountry = inputCountry!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShopOrderQuery.ShippingAddress) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("inputLine1")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputLine1)
      writer.name("inputLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputLine2)
      writer.name("inputCity")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputCity)
      writer.name("inputPostalCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputPostalCode)
      writer.name("inputCountry")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputCountry)
    }
  }

  object Product : Adapter<GetShopOrderQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("id", "images", "name", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShopOrderQuery.Product {
      var id: String? = null
      var images: List<GetShopOrderQuery.Image>? = null
      var name: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Images is a JSON array of image objects, and each element is parsed by Image. An empty
          // array gives an empty list, while an absent images key throws at images!! below.
          1 -> images = Image.obj(false).list().fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only description may be null; id, images and name are asserted as present.
      return GetShopOrderQuery.Product(
        id = id!!,
        images = images!!,
        name = name!!,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShopOrderQuery.Product) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("images")
      // Writes the list back as a JSON array, with one object per image in list order.
      Image.obj(false).list().toJson(writer, customScalarAdapters, value.images)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object Image : Adapter<GetShopOrderQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("webPUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShopOrderQuery.Image {
      var webPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each image object must carry webPUrl, or the parse throws here.
      return GetShopOrderQuery.Image(
        webPUrl = webPUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShopOrderQuery.Image) {
      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
    }
  }

  object Promotion : Adapter<GetShopOrderQuery.Promotion> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "promotionAmountOrPercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShopOrderQuery.Promotion {
      var id: String? = null
      var name: String? = null
      var promotionAmountOrPercentage: GetShopOrderQuery.PromotionAmountOrPercentage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because PromotionAmountOrPercentage rewinds to read its fragment from the
          // same object.
          2 -> promotionAmountOrPercentage = PromotionAmountOrPercentage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a promotion missing any of them throws even though the
      // promotion itself is nullable in OnOrder.
      return GetShopOrderQuery.Promotion(
        id = id!!,
        name = name!!,
        promotionAmountOrPercentage = promotionAmountOrPercentage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShopOrderQuery.Promotion) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("promotionAmountOrPercentage")
      PromotionAmountOrPercentage.obj(true).toJson(writer, customScalarAdapters, value.promotionAmountOrPercentage)
    }
  }

  object PromotionAmountOrPercentage : Adapter<GetShopOrderQuery.PromotionAmountOrPercentage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShopOrderQuery.PromotionAmountOrPercentage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name was read in the first pass; the rewind lets the fragment adapter read the
      // whole object again from its start.
      reader.rewind()
      val promotionAmountTypeFragment = PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.fromJson(reader, customScalarAdapters)
      // The __typename!! throws when the object had no type name, even though the fragment may
      // already have been read.
      return GetShopOrderQuery.PromotionAmountOrPercentage(
        __typename = __typename!!,
        promotionAmountTypeFragment = promotionAmountTypeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShopOrderQuery.PromotionAmountOrPercentage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its own fields after __typename, in the same object.
      PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.toJson(writer, customScalarAdapters, value.promotionAmountTypeFragment)
    }
  }

  object Seller : Adapter<GetShopOrderQuery.Seller> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "username", "avatarWebPUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShopOrderQuery.Seller {
      var __typename: String? = null
      var id: String? = null
      var username: String? = null
      var avatarWebPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the seller object, which is possible because OnOrder reads Seller
      // through obj(true), so the avatar cosmetics adapter can read the fields it needs.
      reader.rewind()
      val avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)
      // The __typename, id and username fields are asserted as present; avatarWebPUrl may be null.
      return GetShopOrderQuery.Seller(
        __typename = __typename!!,
        id = id!!,
        username = username!!,
        avatarWebPUrl = avatarWebPUrl,
        avatarCosmetics = avatarCosmetics
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShopOrderQuery.Seller) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
      // The avatar cosmetics fields are added last, to the same seller object, mirroring the read
      // after the rewind.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters, value.avatarCosmetics)
    }
  }
}

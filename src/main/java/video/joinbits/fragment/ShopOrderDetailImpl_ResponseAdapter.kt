/*
 * Turns the JSON of a paged shop-order query result into ShopOrderDetail objects and writes such
 * objects back to JSON, using one Adapter object for each level of nesting. Reading runs from the
 * root through each edge and its node, then into the node's shop, promotion, product, images and
 * seller. The Node, PromotionAmountOrPercentage and Seller adapters read their named fields,
 * rewind, and pass the same object to a fragment adapter, so their parents must wrap them with
 * obj(true). On writing, each fragment's fields are added to the object that holds them rather
 * than nested under a key.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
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
import org.joda.time.DateTime
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.type.Currency
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.OrderStatus
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.OrderPaymentStatus_ResponseAdapter
import video.joinbits.type.adapter.OrderStatus_ResponseAdapter

/**
 * Groups the adapters for every nested type of ShopOrderDetail; each adapter reads and writes only
 * the fields listed in its own RESPONSE_NAMES.
 */
object ShopOrderDetailImpl_ResponseAdapter {
  /**
   * Root adapter: it reads one "edges" array and leaves each element to Edge.
   */
  object ShopOrderDetail : Adapter<video.joinbits.fragment.ShopOrderDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShopOrderDetail {
      // Stays null until the "edges" key is read, so a response without that key fails at the !!
      // below.
      var _edges: List<video.joinbits.fragment.ShopOrderDetail.Edge>? = null
      while (true) {
        // selectName returns the position of the next key in RESPONSE_NAMES; here only 0 ("edges")
        // is handled, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Edge so each array element is read as its own JSON object, and list()
          // collects them in order; an empty array gives an empty list.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "edges" key leaves _edges null, so the !! throws a NullPointerException instead
      // of building a partial result.
      return video.joinbits.fragment.ShopOrderDetail(
        edges = _edges!!
      )
    }

    /**
     * Writes only the "edges" name and value, with no beginObject or endObject, so the caller must
     * already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.ShopOrderDetail) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    /**
     * Its order sets the indices matched in fromJson; reordering it without changing the when
     * branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges")
  }

  /**
   * Reads one edge, which holds exactly one required node.
   */
  object Edge : Adapter<video.joinbits.fragment.ShopOrderDetail.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShopOrderDetail.Edge {
      var _node: video.joinbits.fragment.ShopOrderDetail.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, which Node.fromJson needs because it calls
          // reader.rewind() to read the object a second time.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.ShopOrderDetail.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.ShopOrderDetail.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
  }

  /**
   * Reads an order node's own fields, then reads the same object again as an order-tracking
   * fragment.
   */
  object Node : Adapter<video.joinbits.fragment.ShopOrderDetail.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShopOrderDetail.Node {
      var __typename: String? = null
      var id: String? = null
      var createdAt: DateTime? = null
      var shop: video.joinbits.fragment.ShopOrderDetail.Shop? = null
      var currency: Currency? = null
      var amountInCurrencyCents: Int? = null
      var shippingAmountInCurrencyCents: Int? = null
      var promotionAmount: Int? = null
      var promotion: video.joinbits.fragment.ShopOrderDetail.Promotion? = null
      var product: video.joinbits.fragment.ShopOrderDetail.Product? = null
      var status: OrderStatus? = null
      var paymentStatus: OrderPaymentStatus? = null
      var seller: video.joinbits.fragment.ShopOrderDetail.Seller? = null
      // Keys may come in any order, and each branch fills its own local, so field order in the
      // JSON does not matter.
      while (true) {
        // For example, the key "promotion" is at position 8 of RESPONSE_NAMES, so it reaches
        // branch 8 and sets promotion.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null set shop to null rather than fail, and shop is passed on
          // without !!.
          3 -> shop = Shop.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> amountInCurrencyCents = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> shippingAmountInCurrencyCents = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts null, so a missing or null promotionAmount stays null in
          // the result.
          7 -> promotionAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> promotion = Promotion.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          10 -> status = OrderStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          11 -> paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Seller rewinds inside its own fromJson, so it is buffered here with obj(true), like
          // Node in Edge.
          12 -> seller = Seller.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered node object so the fragment adapter sees every key,
      // including keys the loop above did not select.
      reader.rewind()
      // The fragment is read from the same JSON object and kept as its own property, not merged
      // into this node's fields.
      val _orderTrackingFragment = OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.fromJson(reader, customScalarAdapters)

      // Each required field must have been read, or its !! throws; only shop, promotionAmount and
      // promotion may stay null.
      return video.joinbits.fragment.ShopOrderDetail.Node(
        __typename = __typename!!,
        id = id!!,
        createdAt = createdAt!!,
        shop = shop,
        currency = currency!!,
        amountInCurrencyCents = amountInCurrencyCents!!,
        shippingAmountInCurrencyCents = shippingAmountInCurrencyCents!!,
        promotionAmount = promotionAmount,
        promotion = promotion,
        product = product!!,
        status = status!!,
        paymentStatus = paymentStatus!!,
        seller = seller!!,
        orderTrackingFragment = _orderTrackingFragment
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order; nullable values go through their nullable adapters,
     * which can write null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.ShopOrderDetail.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("shop")
      Shop.obj().nullable().toJson(writer, customScalarAdapters, value.shop)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amountInCurrencyCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountInCurrencyCents)
      writer.name("shippingAmountInCurrencyCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.shippingAmountInCurrencyCents)
      writer.name("promotionAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.promotionAmount)
      writer.name("promotion")
      Promotion.obj().nullable().toJson(writer, customScalarAdapters, value.promotion)
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
      writer.name("status")
      OrderStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatus)
      writer.name("seller")
      Seller.obj(true).toJson(writer, customScalarAdapters, value.seller)
      // Called with no writer.name, so the fragment's fields go into this same node object, flat
      // beside the fields above.
      OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.toJson(writer, customScalarAdapters, value.orderTrackingFragment)
    }

    /**
     * Thirteen names, matching branches 0 to 12 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "createdAt", "shop", "currency", "amountInCurrencyCents", "shippingAmountInCurrencyCents", "promotionAmount", "promotion", "product", "status", "paymentStatus", "seller")
  }

  /**
   * Reads a shop that carries only a required id.
   */
  object Shop : Adapter<video.joinbits.fragment.ShopOrderDetail.Shop> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShopOrderDetail.Shop {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.ShopOrderDetail.Shop(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.ShopOrderDetail.Shop) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  /**
   * Reads a promotion's required name and its amount-or-percentage object.
   */
  object Promotion : Adapter<video.joinbits.fragment.ShopOrderDetail.Promotion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShopOrderDetail.Promotion {
      var name: String? = null
      var _promotionAmountOrPercentage: video.joinbits.fragment.ShopOrderDetail.PromotionAmountOrPercentage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object because PromotionAmountOrPercentage.fromJson rewinds to
          // read it again.
          1 -> _promotionAmountOrPercentage = PromotionAmountOrPercentage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; if either key is absent, its !! throws.
      return video.joinbits.fragment.ShopOrderDetail.Promotion(
        name = name!!,
        promotionAmountOrPercentage = _promotionAmountOrPercentage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.ShopOrderDetail.Promotion) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("promotionAmountOrPercentage")
      PromotionAmountOrPercentage.obj(true).toJson(writer, customScalarAdapters, value.promotionAmountOrPercentage)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "promotionAmountOrPercentage")
  }

  /**
   * Reads only __typename, then hands the whole object to the promotion-amount-type fragment,
   * which reads the actual amount fields.
   */
  object PromotionAmountOrPercentage : Adapter<video.joinbits.fragment.ShopOrderDetail.PromotionAmountOrPercentage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShopOrderDetail.PromotionAmountOrPercentage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment reads it from the first key;
      // this needs the obj(true) wrapping from Promotion.
      reader.rewind()
      val _promotionAmountTypeFragment = PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.fromJson(reader, customScalarAdapters)

      return video.joinbits.fragment.ShopOrderDetail.PromotionAmountOrPercentage(
        __typename = __typename!!,
        promotionAmountTypeFragment = _promotionAmountTypeFragment
      )
    }

    /**
     * The fragment writes its fields into the same object after __typename, with no key of its
     * own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.ShopOrderDetail.PromotionAmountOrPercentage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.toJson(writer, customScalarAdapters, value.promotionAmountTypeFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads a product's id, image list, name and optional description; it is not buffered because it
   * never rewinds.
   */
  object Product : Adapter<video.joinbits.fragment.ShopOrderDetail.Product> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShopOrderDetail.Product {
      var _id: String? = null
      var _images: List<video.joinbits.fragment.ShopOrderDetail.Image>? = null
      var name: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Required key: an empty array gives an empty list, but a missing "images" key fails at
          // the !! below.
          1 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only description may be null; id, images and name use !! when the product is built.
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing required key throws here from !! instead of building a partial product.
      return video.joinbits.fragment.ShopOrderDetail.Product(
        id = _id!!,
        images = _images!!,
        name = name!!,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.ShopOrderDetail.Product) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "images", "name", "description")
  }

  /**
   * Reads one product image, which has only its required webPUrl.
   */
  object Image : Adapter<video.joinbits.fragment.ShopOrderDetail.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShopOrderDetail.Image {
      var webPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.ShopOrderDetail.Image(
        webPUrl = webPUrl!!
      )
    }

    /**
     * Writes only the webPUrl pair; obj() in Product's list adapter opens and closes the object
     * around it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.ShopOrderDetail.Image) {
      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf("webPUrl")
  }

  /**
   * Reads a seller's own fields, then reads the same object again as avatar cosmetics.
   */
  object Seller : Adapter<video.joinbits.fragment.ShopOrderDetail.Seller> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShopOrderDetail.Seller {
      var __typename: String? = null
      var id: String? = null
      var username: String? = null
      var avatarWebPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // avatarWebPUrl is the only nullable field here; __typename, id and username use !! when
          // the seller is built.
          3 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the seller object, buffered by Node through obj(true), so the
      // avatar-cosmetics adapter can read it from the first key.
      reader.rewind()
      // Any keys the loop above did not select are still in the buffered object, so this adapter
      // can read fields that are not in RESPONSE_NAMES here.
      val _avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)

      return video.joinbits.fragment.ShopOrderDetail.Seller(
        __typename = __typename!!,
        id = id!!,
        username = username!!,
        avatarWebPUrl = avatarWebPUrl,
        avatarCosmetics = _avatarCosmetics
      )
    }

    /**
     * Writes the named fields in RESPONSE_NAMES order, then the avatar-cosmetics fields in the
     * same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.ShopOrderDetail.Seller) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
      // Called without writer.name, so the avatar-cosmetics fields sit flat beside username and
      // avatarWebPUrl.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters, value.avatarCosmetics)
    }

    /**
     * Four names, matching branches 0 to 3 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "username", "avatarWebPUrl")
  }
}

/*
 * Converts the JSON response of the last-failed-payment-order query into
 * GetLastFailedPaymentOrderQuery models and back, one adapter per level of the response tree. Data
 * hands "viewer" to Viewer, which hands "lastFailedPaymentOrder" to LastFailedPaymentOrder; that
 * adapter delegates to Shop, Group, Product, Promotion and Seller, and those reach down to Show,
 * Image, PromotionAmountOrPercentage, Cosmetics and AvatarFrame. Every fromJson keeps each field
 * in a nullable local, fills it while selectName matches a listed key, and then builds the model,
 * applying !! to required fields. Every toJson writes its keys in RESPONSE_NAMES order, and the
 * braces of nested objects come from the obj() wrapper the parent applies.
 */
package video.joinbits.adapter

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
import video.joinbits.GetLastFailedPaymentOrderQuery
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.fragment.PromotionAmountTypeFragmentImpl_ResponseAdapter
import video.joinbits.type.Currency
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.OrderStatus
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.OrderPaymentStatus_ResponseAdapter
import video.joinbits.type.adapter.OrderStatus_ResponseAdapter

/**
 * The adapters are singleton objects whose only state is a fixed RESPONSE_NAMES list, so one
 * instance serves every parse and every write.
 */
public object GetLastFailedPaymentOrderQuery_ResponseAdapter {
  public object Data : Adapter<GetLastFailedPaymentOrderQuery.Data> {
    /**
     * A key's position in this list is the index the when branches below match, so reordering
     * entries without renumbering the branches would put values into the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.Data {
      var viewer: GetLastFailedPaymentOrderQuery.Viewer? = null
      // Loops while selectName returns the index of a listed key; any other result reaches else
      // and ends reading of this object. If "viewer" never appears, viewer stays null, the same
      // result as an explicit JSON null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Viewer.fromJson, and nullable()
          // turns a JSON null into null without calling Viewer. For example
          // {"viewer":{"lastFailedPaymentOrder":null}} yields Data(viewer =
          // Viewer(lastFailedPaymentOrder = null)).
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastFailedPaymentOrderQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.Data,
    ) {
      // Only the key is written here; the value, or a JSON null when value.viewer is null, comes
      // from the same wrapped adapter that fromJson uses, so the output reads back into an equal
      // model.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetLastFailedPaymentOrderQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("lastFailedPaymentOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.Viewer {
      // As with viewer, a missing key and a JSON null both leave this null, so callers cannot tell
      // the two apart.
      var lastFailedPaymentOrder: GetLastFailedPaymentOrderQuery.LastFailedPaymentOrder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lastFailedPaymentOrder =
              LastFailedPaymentOrder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastFailedPaymentOrderQuery.Viewer(
        lastFailedPaymentOrder = lastFailedPaymentOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.Viewer,
    ) {
      writer.name("lastFailedPaymentOrder")
      LastFailedPaymentOrder.obj().nullable().toJson(writer, customScalarAdapters,
          value.lastFailedPaymentOrder)
    }
  }

  public object LastFailedPaymentOrder : Adapter<GetLastFailedPaymentOrderQuery.LastFailedPaymentOrder> {
    /**
     * Thirteen keys indexed 0 to 12 in the when below; for example "amountEuroCents" sits at index
     * 7 and is read with IntAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "status", "paymentStatus",
        "shop", "group", "currency", "amountEuroCents", "product",
        "shippingAmountInCurrencyCents", "promotionAmount", "promotion", "seller")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.LastFailedPaymentOrder {
      // Every field starts null so the loop can fill them in any key order; whether a null is
      // accepted is decided only when the model is built after the loop.
      var id: String? = null
      var createdAt: DateTime? = null
      var status: OrderStatus? = null
      var paymentStatus: OrderPaymentStatus? = null
      var shop: GetLastFailedPaymentOrderQuery.Shop? = null
      var group: GetLastFailedPaymentOrderQuery.Group? = null
      var currency: Currency? = null
      var amountEuroCents: Int? = null
      var product: GetLastFailedPaymentOrderQuery.Product? = null
      var shippingAmountInCurrencyCents: Int? = null
      var promotionAmount: Int? = null
      var promotion: GetLastFailedPaymentOrderQuery.Promotion? = null
      var seller: GetLastFailedPaymentOrderQuery.Seller? = null
      while (true) {
        // If a key appears twice in the response, its branch runs twice and the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is read through DateTimeAdapter directly rather than looked up in
          // customScalarAdapters, so its format is decided entirely by that adapter.
          1 -> createdAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = OrderStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // shop and promotion (index 11) are the nested objects wrapped with nullable(); group,
          // product and seller use obj() alone, and their models are required below.
          4 -> shop = Shop.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> group = Group.obj().fromJson(reader, customScalarAdapters)
          6 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // amountEuroCents and shippingAmountInCurrencyCents (index 9) are both required Int
          // values; promotionAmount at index 10 is the only integer of the order that may be null.
          7 -> amountEuroCents = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          9 -> shippingAmountInCurrencyCents = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter maps a JSON null to null, so a null and an absent promotionAmount
          // end up the same in the model.
          10 -> promotionAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> promotion = Promotion.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> seller = Seller.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when the response never supplied that field, failing
      // the whole parse; shop, promotionAmount and promotion pass through even when null.
      return GetLastFailedPaymentOrderQuery.LastFailedPaymentOrder(
        id = id!!,
        createdAt = createdAt!!,
        status = status!!,
        paymentStatus = paymentStatus!!,
        shop = shop,
        group = group!!,
        currency = currency!!,
        amountEuroCents = amountEuroCents!!,
        product = product!!,
        shippingAmountInCurrencyCents = shippingAmountInCurrencyCents!!,
        promotionAmount = promotionAmount,
        promotion = promotion,
        seller = seller!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetLastFailedPaymentOrderQuery.LastFailedPaymentOrder) {
      // Every key is written, in RESPONSE_NAMES order, including those whose values are null; the
      // nullable adapters emit those as JSON null rather than dropping the key.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      // Writing with the same DateTimeAdapter that parses createdAt keeps both directions in one
      // format.
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("status")
      OrderStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatus)
      writer.name("shop")
      Shop.obj().nullable().toJson(writer, customScalarAdapters, value.shop)
      writer.name("group")
      Group.obj().toJson(writer, customScalarAdapters, value.group)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amountEuroCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountEuroCents)
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
      writer.name("shippingAmountInCurrencyCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.shippingAmountInCurrencyCents)
      writer.name("promotionAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.promotionAmount)
      writer.name("promotion")
      Promotion.obj().nullable().toJson(writer, customScalarAdapters, value.promotion)
      writer.name("seller")
      Seller.obj().toJson(writer, customScalarAdapters, value.seller)
    }
  }

  public object Shop : Adapter<GetLastFailedPaymentOrderQuery.Shop> {
    /**
     * Shop carries only id; a shop object that arrives without it throws at the !! below even
     * though the shop itself is optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.Shop {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastFailedPaymentOrderQuery.Shop(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.Shop,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Group : Adapter<GetLastFailedPaymentOrderQuery.Group> {
    /**
     * Group only leads to show, which is required at both levels: a group without a "show" key
     * throws at show!!, and a show without "name" throws at name!!.
     */
    public val RESPONSE_NAMES: List<String> = listOf("show")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.Group {
      var show: GetLastFailedPaymentOrderQuery.Show? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastFailedPaymentOrderQuery.Group(
        show = show!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.Group,
    ) {
      writer.name("show")
      Show.obj().toJson(writer, customScalarAdapters, value.show)
    }
  }

  public object Show : Adapter<GetLastFailedPaymentOrderQuery.Show> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.Show {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastFailedPaymentOrderQuery.Show(
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.Show,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Product : Adapter<GetLastFailedPaymentOrderQuery.Product> {
    /**
     * Indexes 0 to 5; description (2) and soldPrice (4) are the only fields read with the Nullable
     * adapters and may be null in the model.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "currency",
        "soldPrice", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.Product {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var currency: Currency? = null
      var soldPrice: Int? = null
      var images: List<GetLastFailedPaymentOrderQuery.Image>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> soldPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Image.obj() to each element in order; an empty
          // array gives an empty list, while a missing "images" key leaves null and throws at
          // images!!.
          5 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastFailedPaymentOrderQuery.Product(
        id = id!!,
        name = name!!,
        description = description,
        currency = currency!!,
        soldPrice = soldPrice,
        images = images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.Product,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("soldPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.soldPrice)
      writer.name("images")
      // The images are written as a JSON array holding one object per Image, in list order.
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  public object Image : Adapter<GetLastFailedPaymentOrderQuery.Image> {
    /**
     * An image without webPUrl throws at the !! below, which fails the enclosing Product and with
     * it the whole order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("webPUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.Image {
      var webPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastFailedPaymentOrderQuery.Image(
        webPUrl = webPUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.Image,
    ) {
      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
    }
  }

  public object Promotion : Adapter<GetLastFailedPaymentOrderQuery.Promotion> {
    /**
     * promotionAmountOrPercentage is handled with obj(true) in both directions, which buffers the
     * nested object for the rewind PromotionAmountOrPercentage.fromJson performs.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "promotionAmountOrPercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.Promotion {
      var id: String? = null
      var name: String? = null
      var promotionAmountOrPercentage: GetLastFailedPaymentOrderQuery.PromotionAmountOrPercentage?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object before PromotionAmountOrPercentage.fromJson
          // runs; the reader.rewind() there relies on this buffering to start over.
          2 -> promotionAmountOrPercentage = PromotionAmountOrPercentage.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetLastFailedPaymentOrderQuery.Promotion(
        id = id!!,
        name = name!!,
        promotionAmountOrPercentage = promotionAmountOrPercentage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.Promotion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("promotionAmountOrPercentage")
      PromotionAmountOrPercentage.obj(true).toJson(writer, customScalarAdapters,
          value.promotionAmountOrPercentage)
    }
  }

  public object PromotionAmountOrPercentage :
      Adapter<GetLastFailedPaymentOrderQuery.PromotionAmountOrPercentage> {
    /**
     * Only __typename is matched by name here; the rest of this object is read by the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.PromotionAmountOrPercentage {
      var __typename: String? = null
      // This first pass collects __typename and then ends at the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the buffered object to parse the fragment fields
      reader.rewind()
      // After the rewind the fragment adapter reads the same object from its start, so it sees
      // every key, including any the first pass left unread; its result is stored beside
      // __typename, which the model requires.
      val promotionAmountTypeFragment =
          PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.fromJson(reader,
          customScalarAdapters)
      return GetLastFailedPaymentOrderQuery.PromotionAmountOrPercentage(
        __typename = __typename!!,
        promotionAmountTypeFragment = promotionAmountTypeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.PromotionAmountOrPercentage,
    ) {
      // __typename comes first; the fragment adapter then writes with no writer.name call of its
      // own in between, so its output lands in this same JSON object rather than under a nested
      // key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.toJson(writer,
          customScalarAdapters, value.promotionAmountTypeFragment)
    }
  }

  public object Seller : Adapter<GetLastFailedPaymentOrderQuery.Seller> {
    /**
     * Indexes 0 to 3; avatarWebPUrl is the only nullable value, while cosmetics is a required
     * object even though its single field may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "username", "avatarWebPUrl",
        "cosmetics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.Seller {
      var id: String? = null
      var username: String? = null
      var avatarWebPUrl: String? = null
      var cosmetics: GetLastFailedPaymentOrderQuery.Cosmetics? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // cosmetics has no nullable() wrapper, and cosmetics!! below makes the object itself
          // required; null is allowed only one level down, in avatarFrame.
          3 -> cosmetics = Cosmetics.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastFailedPaymentOrderQuery.Seller(
        id = id!!,
        username = username!!,
        avatarWebPUrl = avatarWebPUrl,
        cosmetics = cosmetics!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.Seller,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
      writer.name("cosmetics")
      Cosmetics.obj().toJson(writer, customScalarAdapters, value.cosmetics)
    }
  }

  public object Cosmetics : Adapter<GetLastFailedPaymentOrderQuery.Cosmetics> {
    public val RESPONSE_NAMES: List<String> = listOf("avatarFrame")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.Cosmetics {
      var avatarFrame: GetLastFailedPaymentOrderQuery.AvatarFrame? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "avatarFrame" key and a JSON null both leave this null, giving
          // Cosmetics(avatarFrame = null).
          0 -> avatarFrame = AvatarFrame.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastFailedPaymentOrderQuery.Cosmetics(
        avatarFrame = avatarFrame
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.Cosmetics,
    ) {
      writer.name("avatarFrame")
      AvatarFrame.obj().nullable().toJson(writer, customScalarAdapters, value.avatarFrame)
    }
  }

  public object AvatarFrame : Adapter<GetLastFailedPaymentOrderQuery.AvatarFrame> {
    /**
     * All three values are required strings read with StringAdapter; a frame missing any one of
     * them throws at the !! below, failing the enclosing Seller.
     */
    public val RESPONSE_NAMES: List<String> = listOf("primaryColor", "secondaryColor", "webPUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLastFailedPaymentOrderQuery.AvatarFrame {
      var primaryColor: String? = null
      var secondaryColor: String? = null
      var webPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> secondaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLastFailedPaymentOrderQuery.AvatarFrame(
        primaryColor = primaryColor!!,
        secondaryColor = secondaryColor!!,
        webPUrl = webPUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLastFailedPaymentOrderQuery.AvatarFrame,
    ) {
      // The three keys are written in RESPONSE_NAMES order, and the obj() wrapper in
      // Cosmetics.toJson supplies the braces around them.
      writer.name("primaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.name("secondaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)
      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
    }
  }
}

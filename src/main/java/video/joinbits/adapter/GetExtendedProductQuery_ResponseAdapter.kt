/*
 * Converts the JSON response of GetExtendedProductQuery into its Kotlin model and writes the model
 * back, with one stateless adapter object per nested selection. Reading starts at Data, which
 * hands the "node" object to Node. Node reads __typename and, when that type matches Product,
 * rewinds the buffered object so that OnProduct can read the product fields from that same object.
 * OnProduct passes each nested object to its own adapter: Image, Seller, Show, Shop,
 * IsPreBidEnabled and PreBidsInfo, which in turn call their own child adapters. Every fromJson
 * loops over field names, keeps the last value read for each name and checks the required fields
 * at the end, while every toJson writes all of its fields in a fixed order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.GetExtendedProductQuery
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.type.Currency
import video.joinbits.type.PreBidDisabledReasonCode
import video.joinbits.type.ProductType
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.PreBidDisabledReasonCode_ResponseAdapter
import video.joinbits.type.adapter.ProductType_ResponseAdapter

/**
 * None of the nested adapters hold state between calls. Each one carries only its RESPONSE_NAMES
 * list and a fromJson and toJson pair, and all per-call values live in local variables.
 */
object GetExtendedProductQuery_ResponseAdapter {
  /**
   * Root adapter. The data object has a single field, node, which must be present for the parse to
   * succeed.
   */
  object Data : Adapter<GetExtendedProductQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns, so the branch numbers
     * in the when below must follow the list order.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * Reads names until selectName yields an index with no matching branch. If "node" appears
     * twice, the later value is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.Data {
      var node: GetExtendedProductQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) makes the wrapper open and close the JSON object and buffer it first. That
          // buffering is what lets Node.fromJson call rewind on the reader.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // node!! throws NullPointerException when the response had no "node" key, so the whole parse
      // fails instead of returning a partial Data. Node is not wrapped in nullable(), so a JSON
      // null here is not accepted either.
      return GetExtendedProductQuery.Data(
        node!!
      )
    }

    /**
     * Writes only the node entry. No object is begun here, so the caller must already be inside
     * the enclosing data object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.Data) {
      writer.name("node")
      // The same buffered wrapper as in fromJson is used here. It opens the node object that
      // Node.toJson then fills with __typename and, when present, the product fields.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads a node whose concrete type is known only from __typename. The product fragment is filled
   * only when that type passes the Product test.
   */
  object Node : Adapter<GetExtendedProductQuery.Node> {
    /**
     * The first pass selects only __typename. The product fields are read on a second pass over
     * the same object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.Node {
      var __typename: String? = null
      var onProduct: GetExtendedProductQuery.OnProduct? = null
      // First pass over the node object. Only __typename is stored here; the loop ends once
      // selectName returns an index with no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when the object carried no
      // __typename, because the type test below needs it.
      check(__typename != null) {
        "__typename was not found"
      }
      // For Product nodes the buffered object is read again to fill the fragment fields
      if (possibleTypes("Product").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind moves the reader back to the first name of the buffered node object. This works
        // only because Data wrapped Node in obj(true); on an unbuffered stream the product fields
        // would already have been consumed.
        reader.rewind()
        // OnProduct is called directly rather than through obj(), so it reads names from the node
        // object that is already open. __typename is not in OnProduct's list and is passed over
        // there.
        onProduct = OnProduct.fromJson(reader, customScalarAdapters)
      }
      // For any typename that fails the Product test, onProduct stays null and the node holds only
      // its type name.
      return GetExtendedProductQuery.Node(
        __typename = __typename,
        onProduct = onProduct
      )
    }

    /**
     * Writes __typename and the product fields flat into one object. This mirrors the shape that
     * fromJson reads on its two passes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null onProduct writes nothing after __typename, so a non-product node round-trips as
      // just its type name.
      if (value.onProduct != null) {
        OnProduct.toJson(writer, customScalarAdapters, value.onProduct)
      }
    }
  }

  /**
   * Reads the product fields of the node. Every field except description, show and shop must be
   * present in the JSON.
   */
  object OnProduct : Adapter<GetExtendedProductQuery.OnProduct> {
    /**
     * There are fifteen names with indexes 0 to 14, and each branch below reads the name at its
     * index. For example, a "currency" key yields index 2 and is read by Currency_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "currency", "estimatedShippingAmountEuroCentsForViewer", "name", "description", "isFollowing", "availableQuantity", "startingAmount", "images", "seller", "show", "shop", "isPreBidEnabled", "preBidsInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.OnProduct {
      // Every local starts as null, so after the loop a key that never appeared can be told apart
      // from one that did.
      var id: String? = null
      var type: ProductType? = null
      var currency: Currency? = null
      var estimatedShippingAmountEuroCentsForViewer: Int? = null
      var name: String? = null
      var description: String? = null
      var isFollowing: Boolean? = null
      var availableQuantity: Int? = null
      var startingAmount: Int? = null
      var images: List<GetExtendedProductQuery.Image>? = null
      var seller: GetExtendedProductQuery.Seller? = null
      var show: GetExtendedProductQuery.Show? = null
      var shop: GetExtendedProductQuery.Shop? = null
      var isPreBidEnabled: GetExtendedProductQuery.IsPreBidEnabled? = null
      var preBidsInfo: GetExtendedProductQuery.PreBidsInfo? = null
      // JSON key order does not matter, because each name is matched by its position in
      // RESPONSE_NAMES. A key that appears twice keeps the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> estimatedShippingAmountEuroCentsForViewer = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // description uses the nullable string adapter, so a JSON null is kept as null instead
          // of failing.
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> availableQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> startingAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          // images is read as a JSON array of Image objects, and each element is opened and closed
          // by obj(). An empty array gives an empty list, but a null element is not accepted
          // because the element adapter is not nullable.
          9 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          10 -> seller = Seller.obj().fromJson(reader, customScalarAdapters)
          // show and shop are wrapped in nullable(), so a JSON null gives a null model field.
          // seller is not wrapped, so its value must be an object.
          11 -> show = Show.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> shop = Shop.obj().nullable().fromJson(reader, customScalarAdapters)
          // isPreBidEnabled is an object rather than a boolean. It carries a result flag together
          // with an optional reason and reason code.
          13 -> isPreBidEnabled = IsPreBidEnabled.obj().fromJson(reader, customScalarAdapters)
          14 -> preBidsInfo = PreBidsInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its key was absent, so one missing required field
      // fails the whole product. description, show and shop are passed through as read and may be
      // null.
      return GetExtendedProductQuery.OnProduct(
        id = id!!,
        type = type!!,
        currency = currency!!,
        estimatedShippingAmountEuroCentsForViewer = estimatedShippingAmountEuroCentsForViewer!!,
        name = name!!,
        description = description,
        isFollowing = isFollowing!!,
        availableQuantity = availableQuantity!!,
        startingAmount = startingAmount!!,
        images = images!!,
        seller = seller!!,
        show = show,
        shop = shop,
        isPreBidEnabled = isPreBidEnabled!!,
        preBidsInfo = preBidsInfo!!
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, with explicit nulls for description, show and
     * shop, so the output always contains all fifteen keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.OnProduct) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("estimatedShippingAmountEuroCentsForViewer")
      IntAdapter.toJson(writer, customScalarAdapters, value.estimatedShippingAmountEuroCentsForViewer)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("availableQuantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableQuantity)
      writer.name("startingAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.startingAmount)
      writer.name("images")
      // list() builds the JSON array, and obj() writes each image as its own object inside it.
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("seller")
      Seller.obj().toJson(writer, customScalarAdapters, value.seller)
      writer.name("show")
      Show.obj().nullable().toJson(writer, customScalarAdapters, value.show)
      writer.name("shop")
      Shop.obj().nullable().toJson(writer, customScalarAdapters, value.shop)
      writer.name("isPreBidEnabled")
      IsPreBidEnabled.obj().toJson(writer, customScalarAdapters, value.isPreBidEnabled)
      writer.name("preBidsInfo")
      PreBidsInfo.obj().toJson(writer, customScalarAdapters, value.preBidsInfo)
    }
  }

  /**
   * Tells whether pre-bidding is enabled for the product. result is required, while reason and
   * reasonCode may each be null.
   */
  object IsPreBidEnabled : Adapter<GetExtendedProductQuery.IsPreBidEnabled> {
    val RESPONSE_NAMES: List<String> = listOf("result", "reason", "reasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.IsPreBidEnabled {
      var result: Boolean? = null
      var reason: String? = null
      var reasonCode: PreBidDisabledReasonCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // reasonCode goes through the generated enum adapter wrapped in nullable(), so a JSON
          // null gives a null code instead of an error.
          2 -> reasonCode = PreBidDisabledReasonCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only result is asserted here, so a disabled state with neither reason text nor a code
      // still parses.
      return GetExtendedProductQuery.IsPreBidEnabled(
        result = result!!,
        reason = reason,
        reasonCode = reasonCode
      )
    }

    /**
     * Writes all three keys, with null for an absent reason or reasonCode.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.IsPreBidEnabled) {
      writer.name("result")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("reasonCode")
      PreBidDisabledReasonCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reasonCode)
    }
  }

  /**
   * Holds the image's WebP URL, which is its only field and is required.
   */
  object Image : Adapter<GetExtendedProductQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("webPUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.Image {
      var webPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any element lacks webPUrl, this !! fails the whole images list and therefore the
      // product.
      return GetExtendedProductQuery.Image(
        webPUrl = webPUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.Image) {
      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
    }
  }

  /**
   * Reads the seller's ten fields. avatarWebPUrl, biography and sellerRating may be null, and the
   * other seven are required.
   */
  object Seller : Adapter<GetExtendedProductQuery.Seller> {
    /**
     * isFollowing at index 5 belongs to the seller and is separate from the product-level
     * isFollowing read by OnProduct.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isInfluencer", "avatarWebPUrl", "cosmetics", "biography", "isFollowing", "username", "followers", "sellerRating", "sellerRatingsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.Seller {
      var id: String? = null
      var isInfluencer: Boolean? = null
      var avatarWebPUrl: String? = null
      var cosmetics: GetExtendedProductQuery.Cosmetics? = null
      var biography: String? = null
      var isFollowing: Boolean? = null
      var username: String? = null
      var followers: GetExtendedProductQuery.Followers? = null
      var sellerRating: Double? = null
      var sellerRatingsCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isInfluencer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // cosmetics is a required object, although its only field, avatarFrame, may itself be
          // null.
          3 -> cosmetics = Cosmetics.obj().fromJson(reader, customScalarAdapters)
          4 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // followers is a wrapper object whose only selected field, totalCount, is read by the
          // Followers adapter.
          7 -> followers = Followers.obj().fromJson(reader, customScalarAdapters)
          // sellerRating uses the nullable double adapter, while sellerRatingsCount below is a
          // required Int.
          8 -> sellerRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> sellerRatingsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The seven non-null fields are asserted with !!, and any one that is missing fails the
      // seller and so the product.
      return GetExtendedProductQuery.Seller(
        id = id!!,
        isInfluencer = isInfluencer!!,
        avatarWebPUrl = avatarWebPUrl,
        cosmetics = cosmetics!!,
        biography = biography,
        isFollowing = isFollowing!!,
        username = username!!,
        followers = followers!!,
        sellerRating = sellerRating,
        sellerRatingsCount = sellerRatingsCount!!
      )
    }

    /**
     * Writes in the same order as RESPONSE_NAMES. That order matters only for output, since
     * fromJson accepts keys in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.Seller) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isInfluencer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInfluencer)
      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
      writer.name("cosmetics")
      Cosmetics.obj().toJson(writer, customScalarAdapters, value.cosmetics)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("followers")
      Followers.obj().toJson(writer, customScalarAdapters, value.followers)
      writer.name("sellerRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.sellerRating)
      writer.name("sellerRatingsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.sellerRatingsCount)
    }
  }

  /**
   * Reads the seller's cosmetics object, which holds a single field, avatarFrame.
   */
  object Cosmetics : Adapter<GetExtendedProductQuery.Cosmetics> {
    val RESPONSE_NAMES: List<String> = listOf("avatarFrame")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.Cosmetics {
      var avatarFrame: GetExtendedProductQuery.AvatarFrame? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null avatarFrame through, but a frame that is present must
          // carry all three of its strings.
          0 -> avatarFrame = AvatarFrame.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetExtendedProductQuery.Cosmetics(
        avatarFrame = avatarFrame
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.Cosmetics) {
      writer.name("avatarFrame")
      AvatarFrame.obj().nullable().toJson(writer, customScalarAdapters, value.avatarFrame)
    }
  }

  /**
   * Holds an avatar frame's image URL and two colour strings, all required and stored exactly as
   * they arrive.
   */
  object AvatarFrame : Adapter<GetExtendedProductQuery.AvatarFrame> {
    val RESPONSE_NAMES: List<String> = listOf("webPUrl", "primaryColor", "secondaryColor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.AvatarFrame {
      var webPUrl: String? = null
      var primaryColor: String? = null
      var secondaryColor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> secondaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A frame missing any of its three keys throws here, even though the frame itself is
      // optional in Cosmetics.
      return GetExtendedProductQuery.AvatarFrame(
        webPUrl = webPUrl!!,
        primaryColor = primaryColor!!,
        secondaryColor = secondaryColor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.AvatarFrame) {
      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
      writer.name("primaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.name("secondaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)
    }
  }

  /**
   * Reads only the follower count. totalCount is required and is read with IntAdapter.
   */
  object Followers : Adapter<GetExtendedProductQuery.Followers> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.Followers {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetExtendedProductQuery.Followers(
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.Followers) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads the show the product belongs to. It has nine fields, and only thumbnailWebPUrl may be
   * null.
   */
  object Show : Adapter<GetExtendedProductQuery.Show> {
    /**
     * Branch numbers follow this list; for example, an "isBroadcasting" key yields index 4 and a
     * "startAt" key yields index 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "isPremier", "isFeatured", "isBroadcasting", "startAt", "thumbnailWebPUrl", "presentUsers", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.Show {
      var id: String? = null
      var name: String? = null
      var isPremier: Boolean? = null
      var isFeatured: Boolean? = null
      var isBroadcasting: Boolean? = null
      var startAt: DateTime? = null
      var thumbnailWebPUrl: String? = null
      var presentUsers: GetExtendedProductQuery.PresentUsers? = null
      var category: GetExtendedProductQuery.Category? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isPremier = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isFeatured = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isBroadcasting = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // startAt is read by calling DateTimeAdapter directly, so the accepted timestamp format
          // is whatever that adapter parses. A value it rejects fails the whole show.
          5 -> startAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          6 -> thumbnailWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> presentUsers = PresentUsers.obj().fromJson(reader, customScalarAdapters)
          8 -> category = Category.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eight of the nine fields are asserted with !!. thumbnailWebPUrl is passed through as read.
      return GetExtendedProductQuery.Show(
        id = id!!,
        name = name!!,
        isPremier = isPremier!!,
        isFeatured = isFeatured!!,
        isBroadcasting = isBroadcasting!!,
        startAt = startAt!!,
        thumbnailWebPUrl = thumbnailWebPUrl,
        presentUsers = presentUsers!!,
        category = category!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.Show) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isPremier")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPremier)
      writer.name("isFeatured")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)
      writer.name("isBroadcasting")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBroadcasting)
      writer.name("startAt")
      // Uses the same DateTimeAdapter as fromJson, so the written timestamp is in the form that
      // adapter produces.
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)
      writer.name("thumbnailWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailWebPUrl)
      writer.name("presentUsers")
      PresentUsers.obj().toJson(writer, customScalarAdapters, value.presentUsers)
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * Has the same shape as Followers: a single required totalCount read with IntAdapter.
   */
  object PresentUsers : Adapter<GetExtendedProductQuery.PresentUsers> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.PresentUsers {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetExtendedProductQuery.PresentUsers(
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.PresentUsers) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads the show's category. Its parentCategory is required and uses the five-field
   * ParentCategory adapter.
   */
  object Category : Adapter<GetExtendedProductQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "parentCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.Category {
      var id: String? = null
      var name: String? = null
      var parentCategory: GetExtendedProductQuery.ParentCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> parentCategory = ParentCategory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name and parentCategory are all required, so a category without a parent object fails
      // the show.
      return GetExtendedProductQuery.Category(
        id = id!!,
        name = name!!,
        parentCategory = parentCategory!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.Category) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("parentCategory")
      ParentCategory.obj().toJson(writer, customScalarAdapters, value.parentCategory)
    }
  }

  /**
   * Reads a parent category with id, name, two colour strings and a shape URL, all required and
   * kept as plain strings.
   */
  object ParentCategory : Adapter<GetExtendedProductQuery.ParentCategory> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "primaryColor", "secondaryColor", "shapeUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.ParentCategory {
      var id: String? = null
      var name: String? = null
      var primaryColor: String? = null
      var secondaryColor: String? = null
      var shapeUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> secondaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> shapeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key among the five throws NullPointerException, which fails the category and
      // then the show.
      return GetExtendedProductQuery.ParentCategory(
        id = id!!,
        name = name!!,
        primaryColor = primaryColor!!,
        secondaryColor = secondaryColor!!,
        shapeUrl = shapeUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.ParentCategory) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("primaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.name("secondaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)
      writer.name("shapeUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.shapeUrl)
    }
  }

  /**
   * Reads the shop with a required id and category. The category uses Category1 rather than
   * Category.
   */
  object Shop : Adapter<GetExtendedProductQuery.Shop> {
    val RESPONSE_NAMES: List<String> = listOf("id", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.Shop {
      var id: String? = null
      var category: GetExtendedProductQuery.Category1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category = Category1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. The shop as a whole may still be null, because OnProduct reads
      // it through nullable().
      return GetExtendedProductQuery.Shop(
        id = id!!,
        category = category!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.Shop) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("category")
      Category1.obj().toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * Has the same three names as Category, but parentCategory is read by ParentCategory1, whose
   * type has no id or name. The model types differ, so the two adapters cannot be swapped.
   */
  object Category1 : Adapter<GetExtendedProductQuery.Category1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "parentCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.Category1 {
      var id: String? = null
      var name: String? = null
      var parentCategory: GetExtendedProductQuery.ParentCategory1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> parentCategory = ParentCategory1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetExtendedProductQuery.Category1(
        id = id!!,
        name = name!!,
        parentCategory = parentCategory!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.Category1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("parentCategory")
      ParentCategory1.obj().toJson(writer, customScalarAdapters, value.parentCategory)
    }
  }

  /**
   * Reads only the colours and shape URL of a shop's parent category. All three are required
   * strings.
   */
  object ParentCategory1 : Adapter<GetExtendedProductQuery.ParentCategory1> {
    val RESPONSE_NAMES: List<String> = listOf("primaryColor", "secondaryColor", "shapeUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.ParentCategory1 {
      var primaryColor: String? = null
      var secondaryColor: String? = null
      var shapeUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> secondaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shapeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the three keys is missing, this throws and fails the shop's category and
      // therefore the product.
      return GetExtendedProductQuery.ParentCategory1(
        primaryColor = primaryColor!!,
        secondaryColor = secondaryColor!!,
        shapeUrl = shapeUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.ParentCategory1) {
      writer.name("primaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.name("secondaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)
      writer.name("shapeUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.shapeUrl)
    }
  }

  /**
   * The pre-bid info object itself is required, but its single field, viewerPreBidAmount, may be
   * null.
   */
  object PreBidsInfo : Adapter<GetExtendedProductQuery.PreBidsInfo> {
    val RESPONSE_NAMES: List<String> = listOf("viewerPreBidAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.PreBidsInfo {
      var viewerPreBidAmount: GetExtendedProductQuery.ViewerPreBidAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null amount. A present amount must carry both of its
          // fields.
          0 -> viewerPreBidAmount = ViewerPreBidAmount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetExtendedProductQuery.PreBidsInfo(
        viewerPreBidAmount = viewerPreBidAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.PreBidsInfo) {
      writer.name("viewerPreBidAmount")
      ViewerPreBidAmount.obj().nullable().toJson(writer, customScalarAdapters, value.viewerPreBidAmount)
    }
  }

  /**
   * Holds a pre-bid amount as an Int paired with a Currency enum value. Both are required, and the
   * amount is stored exactly as received.
   */
  object ViewerPreBidAmount : Adapter<GetExtendedProductQuery.ViewerPreBidAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExtendedProductQuery.ViewerPreBidAmount {
      var amount: Int? = null
      var currency: Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount!! and currency!! throw when either key is missing, which fails the enclosing
      // PreBidsInfo.
      return GetExtendedProductQuery.ViewerPreBidAmount(
        amount = amount!!,
        currency = currency!!
      )
    }

    /**
     * Writes amount and then currency, matching RESPONSE_NAMES. The currency goes through the same
     * generated enum adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExtendedProductQuery.ViewerPreBidAmount) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}

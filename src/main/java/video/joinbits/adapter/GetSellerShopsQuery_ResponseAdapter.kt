/*
 * Converts the JSON response of the seller-shops query to and from the GetSellerShopsQuery model
 * classes, with one adapter object per nested selection. Reading starts at Data and goes to Node,
 * which checks __typename and, for a User, rewinds and passes the same object to OnUser. From
 * there it descends through Shops, Edge and Node1, then into Node1's Category, Country and
 * Products branches, down to Node2, Image and PageInfo. Each fromJson gathers fields into local
 * nullable vars in whatever key order the JSON has, then builds the model; a !! turns a missing
 * required field into a NullPointerException. Each toJson writes names in the fixed order of its
 * RESPONSE_NAMES, and the obj() and list() wrappers supply the object and array brackets.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GetSellerShopsQuery
import video.joinbits.type.Currency
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.ProductStatusInAuction_ResponseAdapter

// @formatter:off
object GetSellerShopsQuery_ResponseAdapter {

  /**
   * Root adapter for the query's data object, whose only field, node, is required.
   */
  object Data : Adapter<GetSellerShopsQuery.Data> {
    /**
     * Names matched by selectName; the index of a name picks the when branch in fromJson, so list
     * order and branch numbers must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSellerShopsQuery.Data {
      var node: GetSellerShopsQuery.Node? = null
      // Loops until selectName returns anything but 0; a repeated node key would simply overwrite
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object because Node.fromJson rewinds over it after reading
          // __typename, and that rewind needs the buffered reader.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without node fails here with a NullPointerException instead of producing a
      // Data.
      return GetSellerShopsQuery.Data(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.Data
    ) {
      writer.name("node")
      // Writes through the same buffered obj(true) wrapper used for reading, so the bracket
      // handling for the node matches fromJson.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Adapter for the polymorphic node: it always reads __typename and fills onUser only when the
   * type matches User.
   */
  object Node : Adapter<GetSellerShopsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.Node {
      var __typename: String? = null
      var onUser: GetSellerShopsQuery.OnUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is read in this first pass; OnUser reads the rest of the same object
          // in a second pass after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message if the object had no __typename, because
      // the type check below depends on it.
      checkNotNull(__typename) { "__typename was not found" }
      // Evaluates the possible-types condition for User against the current variables; __typename
      // "User" passes, and any other type name leaves onUser null.
      if (possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Moves the buffered reader back to the start of this same object so OnUser can select
        // shops from it; otherwise the reader would already be past the fields OnUser needs.
        reader.rewind()
        // OnUser is called directly, not through obj(), because its fields sit in the same object
        // as __typename rather than in a nested one.
        onUser = OnUser.fromJson(reader, customScalarAdapters)
      }
      // Trace: {"__typename":"User","shops":{"edges":[]}} gives Node("User", OnUser(Shops(edges =
      // []))), while __typename "Shop" gives Node("Shop", onUser = null).
      return GetSellerShopsQuery.Node(
        __typename = __typename!!,
        onUser = onUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename into the same object, with no
      // name of their own, mirroring how fromJson reads them from one object.
      if (value.onUser != null) {
        OnUser.toJson(writer, customScalarAdapters, value.onUser!!)
      }
    }
  }

  /**
   * Fields of the User inline fragment; shops is required, so a User without it fails in fromJson.
   */
  object OnUser : Adapter<GetSellerShopsQuery.OnUser> {
    val RESPONSE_NAMES: List<String> = listOf("shops")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.OnUser {
      var shops: GetSellerShopsQuery.Shops? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() suffices here, since nothing below Shops rewinds the reader.
          0 -> shops = Shops.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSellerShopsQuery.OnUser(
        shops = shops!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.OnUser
    ) {
      writer.name("shops")
      Shops.obj().toJson(writer, customScalarAdapters, value.shops)
    }
  }

  /**
   * Connection wrapper around the user's shops; edges is required but may be an empty list.
   */
  object Shops : Adapter<GetSellerShopsQuery.Shops> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.Shops {
      var edges: List<GetSellerShopsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array element by element, and obj() opens and closes each edge
          // object.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSellerShopsQuery.Shops(
        edges = edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.Shops
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * One shop edge, whose required node holds the shop itself.
   */
  object Edge : Adapter<GetSellerShopsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.Edge {
      var node: GetSellerShopsQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSellerShopsQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.Edge
    ) {
      writer.name("node")
      Node1.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Shop node holding its id and three nested objects, all of them required.
   */
  object Node1 : Adapter<GetSellerShopsQuery.Node1> {
    /**
     * The order here sets the when branches below: id is 0, category 1, country 2 and products 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "category", "country", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.Node1 {
      var id: String? = null
      var category: GetSellerShopsQuery.Category? = null
      var country: GetSellerShopsQuery.Country? = null
      var products: GetSellerShopsQuery.Products? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category = Category.obj().fromJson(reader, customScalarAdapters)
          2 -> country = Country.obj().fromJson(reader, customScalarAdapters)
          3 -> products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every !! here must hold; a shop missing any of these four keys stops the whole response
      // from parsing.
      return GetSellerShopsQuery.Node1(
        id = id!!,
        category = category!!,
        country = country!!,
        products = products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.Node1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * Category of a shop; coverUrl and colorAccent may be null, and the other fields may not.
   */
  object Category : Adapter<GetSellerShopsQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "coverUrl", "colorAccent",
        "parentCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.Category {
      var id: String? = null
      var name: String? = null
      var coverUrl: String? = null
      var colorAccent: String? = null
      var parentCategory: GetSellerShopsQuery.ParentCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, and a missing key also leaves the var null,
          // so the model receives null in both cases without any !! check.
          2 -> coverUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> colorAccent = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // parentCategory is required, so a category whose parentCategory is null or absent makes
          // the read fail.
          4 -> parentCategory = ParentCategory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSellerShopsQuery.Category(
        id = id!!,
        name = name!!,
        coverUrl = coverUrl,
        colorAccent = colorAccent,
        parentCategory = parentCategory!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.Category
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("coverUrl")
      // Null values are written as JSON null rather than skipped, so the key is always present in
      // the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverUrl)
      writer.name("colorAccent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.colorAccent)
      writer.name("parentCategory")
      ParentCategory.obj().toJson(writer, customScalarAdapters, value.parentCategory)
    }
  }

  /**
   * Parent of a category; unlike Category, every field here is required, including both colors and
   * shapeUrl.
   */
  object ParentCategory : Adapter<GetSellerShopsQuery.ParentCategory> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "primaryColor", "secondaryColor",
        "shapeUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.ParentCategory {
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
      return GetSellerShopsQuery.ParentCategory(
        id = id!!,
        name = name!!,
        primaryColor = primaryColor!!,
        secondaryColor = secondaryColor!!,
        shapeUrl = shapeUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.ParentCategory
    ) {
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
   * Country of a shop, reduced to its required iso2Code string.
   */
  object Country : Adapter<GetSellerShopsQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("iso2Code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.Country {
      var iso2Code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iso2Code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSellerShopsQuery.Country(
        iso2Code = iso2Code!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.Country
    ) {
      writer.name("iso2Code")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
    }
  }

  /**
   * Product page of a shop, made of its edges, paging data and totalCount, all required.
   */
  object Products : Adapter<GetSellerShopsQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.Products {
      var edges: List<GetSellerShopsQuery.Edge1>? = null
      var pageInfo: GetSellerShopsQuery.PageInfo? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge1.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // totalCount is stored apart from edges, and nothing here checks that it matches
          // edges.size.
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSellerShopsQuery.Products(
        edges = edges!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.Products
    ) {
      writer.name("edges")
      Edge1.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Product edge that keeps the cursor string next to each product node.
   */
  object Edge1 : Adapter<GetSellerShopsQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.Edge1 {
      var cursor: String? = null
      var node: GetSellerShopsQuery.Node2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> node = Node2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSellerShopsQuery.Edge1(
        cursor = cursor!!,
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.Edge1
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node2.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Product fields; only description is nullable, and status and currency are read and written
   * through their own response adapters.
   */
  object Node2 : Adapter<GetSellerShopsQuery.Node2> {
    /**
     * Eight names, mapped to branches 0 through 7 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "status",
        "startingAmount", "availableQuantity", "images", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.Node2 {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var status: ProductStatusInAuction? = null
      var startingAmount: Int? = null
      var availableQuantity: Int? = null
      var images: List<GetSellerShopsQuery.Image>? = null
      var currency: Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = ProductStatusInAuction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> startingAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> availableQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
          // images is a required list of Image objects; an empty array is accepted and gives an
          // empty list.
          6 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          7 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSellerShopsQuery.Node2(
        id = id!!,
        name = name!!,
        description = description,
        status = status!!,
        startingAmount = startingAmount!!,
        availableQuantity = availableQuantity!!,
        images = images!!,
        currency = currency!!
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order and writes description as JSON null when it is
     * absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.Node2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("status")
      ProductStatusInAuction_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("startingAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.startingAmount)
      writer.name("availableQuantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableQuantity)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Image of a product, holding only its required webPUrl.
   */
  object Image : Adapter<GetSellerShopsQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("webPUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.Image {
      var webPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSellerShopsQuery.Image(
        webPUrl = webPUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.Image
    ) {
      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
    }
  }

  /**
   * Paging state for the product list; hasNextPage is required, and endCursor may be null.
   */
  object PageInfo : Adapter<GetSellerShopsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerShopsQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Trace: {"hasNextPage":false,"endCursor":null} gives PageInfo(false, null), while a missing
      // hasNextPage throws a NullPointerException at the !!.
      return GetSellerShopsQuery.PageInfo(
        hasNextPage = hasNextPage!!,
        endCursor = endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerShopsQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}

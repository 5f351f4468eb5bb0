/*
 * Converts the JSON response of SearchProductsQuery into its Kotlin data classes and back, using
 * Apollo Kotlin's Adapter interface. Parsing starts at Data, which hands the searchProducts object
 * to SearchProducts; its edges array goes to Edge, then to Node, and from Node to Image, Show and
 * Shop. Each nested object is wrapped with obj(), so the wrapper opens and closes the JSON braces
 * around the field loop. Each fromJson collects keys in whatever order they arrive into local
 * nullable variables and builds the result only after the object ends, while toJson walks the same
 * tree writing keys in a fixed order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime
import video.joinbits.SearchProductsQuery
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.type.Currency
import video.joinbits.type.ProductType
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.ProductType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * None of the nested adapter objects keeps state between calls; every value being parsed lives in
 * locals of fromJson.
 */
public object SearchProductsQuery_ResponseAdapter {
  public object Data : Adapter<SearchProductsQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductsQuery.Data {
      var searchProducts: SearchProductsQuery.SearchProducts? = null
      while (true) {
        // selectName returns the position of the next key within RESPONSE_NAMES, so each branch
        // number is tied to the list order; any other result, such as the end of the object,
        // breaks out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> searchProducts = SearchProducts.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws a NullPointerException when searchProducts never appeared, so a response
      // without this required field fails instead of yielding a partial object.
      return SearchProductsQuery.Data(
        searchProducts = searchProducts!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsQuery.Data,
    ) {
      // No beginObject call here: the obj() wrapper used by callers writes the braces, and this
      // method emits only names and values.
      writer.name("searchProducts")
      SearchProducts.obj().toJson(writer, customScalarAdapters, value.searchProducts)
    }

    /**
     * Index 0 here must stay in step with the 0 branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("searchProducts")
  }

  public object SearchProducts : Adapter<SearchProductsQuery.SearchProducts> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.SearchProducts {
      var totalCount: Int? = null
      var edges: List<SearchProductsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and parses each element as an Edge object; an empty array
          // gives an empty list, while an absent key leaves edges null and fails at the !! below.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchProductsQuery.SearchProducts(
        totalCount = totalCount!!,
        edges = edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsQuery.SearchProducts,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    /**
     * Example: for {"edges":[],"totalCount":0}, selectName first returns 1 and then 0, giving
     * SearchProducts(totalCount = 0, edges = []).
     */
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges")
  }

  public object Edge : Adapter<SearchProductsQuery.Edge> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Edge {
      var node: SearchProductsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchProductsQuery.Edge(
        node = node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }

    public val RESPONSE_NAMES: List<String> = listOf("node")
  }

  public object Node : Adapter<SearchProductsQuery.Node> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Node {
      var id: String? = null
      var currency: Currency? = null
      var name: String? = null
      var startingAmount: Int? = null
      var type: ProductType? = null
      var images: List<SearchProductsQuery.Image>? = null
      var show: SearchProductsQuery.Show? = null
      var shop: SearchProductsQuery.Shop? = null
      while (true) {
        // Example: the key "type" sits at position 4, so its value goes to
        // ProductType_ResponseAdapter; inserting a name into RESPONSE_NAMES without renumbering
        // these branches would send values to the wrong adapters.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> startingAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into Kotlin null, so show and shop are the only Node
          // fields that may be null or absent without making construction throw.
          6 -> show = Show.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> shop = Shop.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The six fields read without nullable() are forced with !!, and any of them that is missing
      // raises a NullPointerException.
      return SearchProductsQuery.Node(
        id = id!!,
        currency = currency!!,
        name = name!!,
        startingAmount = startingAmount!!,
        type = type!!,
        images = images!!,
        show = show,
        shop = shop
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsQuery.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("startingAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.startingAmount)

      writer.name("type")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)

      writer.name("show")
      // When show is null, nullable() writes a JSON null, so the "show" key still appears in the
      // output.
      Show.obj().nullable().toJson(writer, customScalarAdapters, value.show)

      writer.name("shop")
      Shop.obj().nullable().toJson(writer, customScalarAdapters, value.shop)
    }

    /**
     * Eight names, matching branches 0 through 7 in fromJson and the write order in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "currency", "name", "startingAmount",
        "type", "images", "show", "shop")
  }

  /**
   * Image objects appear only inside the images list of Node, and each one must carry webPUrl.
   */
  public object Image : Adapter<SearchProductsQuery.Image> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Image {
      var webPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchProductsQuery.Image(
        webPUrl = webPUrl!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsQuery.Image,
    ) {
      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
    }

    public val RESPONSE_NAMES: List<String> = listOf("webPUrl")
  }

  public object Show : Adapter<SearchProductsQuery.Show> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Show {
      var isBroadcasting: Boolean? = null
      // startAt is typed as a Joda DateTime because its adapter produces that type instead of a
      // plain string.
      var startAt: DateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isBroadcasting = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // DateTimeAdapter is called directly rather than looked up in customScalarAdapters, so
          // the date format it accepts is fixed by that adapter alone.
          1 -> startAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Although Show itself may be null in Node, a Show that is present must have both
      // isBroadcasting and startAt.
      return SearchProductsQuery.Show(
        isBroadcasting = isBroadcasting!!,
        startAt = startAt!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsQuery.Show,
    ) {
      writer.name("isBroadcasting")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBroadcasting)

      writer.name("startAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)
    }

    public val RESPONSE_NAMES: List<String> = listOf("isBroadcasting", "startAt")
  }

  /**
   * Reads only the shop's id; whether shop may be null is decided by the nullable() wrapper in
   * Node, not here.
   */
  public object Shop : Adapter<SearchProductsQuery.Shop> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Shop {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A shop object without an id throws at the !! even though the enclosing field is nullable.
      return SearchProductsQuery.Shop(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsQuery.Shop,
    ) {
      // The field is written with its key before the value, because the JsonWriter expects a name
      // before each value inside an object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id")
  }
}

/*
 * Converts the JSON response of GetParentCategoriesQuery to and from its Kotlin model, with one
 * adapter per level of nesting: Data, then ParentCategoriesOrderedByPosition, then a list of Edge,
 * then Node, then a list of AllCategory. Each fromJson collects fields by matching names against
 * its RESPONSE_NAMES in whatever order they arrive, then builds the model, throwing if a required
 * field was absent. Each toJson writes the fields back in RESPONSE_NAMES order. Nested objects go
 * through obj(), which opens and closes the JSON object around the inner adapter, and list() adds
 * the array around that, so the inner adapters only deal with fields.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import video.joinbits.GetParentCategoriesQuery

public object GetParentCategoriesQuery_ResponseAdapter {
  public object AllCategory : Adapter<GetParentCategoriesQuery.AllCategory> {
    /**
     * selectName returns positions in this list, so the when branches in fromJson must keep the
     * same order; e.g. "coverUrl" yields 2 and "isNew" yields 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "coverUrl", "isFollowing",
        "isNew")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetParentCategoriesQuery.AllCategory {
      var _id: String? = null
      var _name: String? = null
      // coverUrl is the only nullable field of a category: it is read with NullableStringAdapter,
      // so an explicit JSON null or a missing key both leave it null without failing.
      var _coverUrl: String? = null
      var _isFollowing: Boolean? = null
      var _isNew: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _coverUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isNew = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except coverUrl uses !!, so a category missing id, name, isFollowing or isNew
      // throws NullPointerException and the whole response fails to parse.
      return GetParentCategoriesQuery.AllCategory(
        id = _id!!,
        name = _name!!,
        coverUrl = _coverUrl,
        isFollowing = _isFollowing!!,
        isNew = _isNew!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetParentCategoriesQuery.AllCategory
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("coverUrl")
      // NullableStringAdapter writes a JSON null when coverUrl is null, so the key is always
      // present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverUrl)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("isNew")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNew)
    }
  }

  public object Data : Adapter<GetParentCategoriesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("parentCategoriesOrderedByPosition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetParentCategoriesQuery.Data {
      var _parentCategoriesOrderedByPosition:
          GetParentCategoriesQuery.ParentCategoriesOrderedByPosition? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because no adapter in this query rewinds
          // the reader.
          0 -> _parentCategoriesOrderedByPosition =
              ParentCategoriesOrderedByPosition.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetParentCategoriesQuery.Data(
        parentCategoriesOrderedByPosition = _parentCategoriesOrderedByPosition!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetParentCategoriesQuery.Data
    ) {
      writer.name("parentCategoriesOrderedByPosition")
      ParentCategoriesOrderedByPosition.obj().toJson(writer, customScalarAdapters,
          value.parentCategoriesOrderedByPosition)
    }
  }

  public object Edge : Adapter<GetParentCategoriesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetParentCategoriesQuery.Edge {
      var _node: GetParentCategoriesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each edge holds exactly one required node; a missing "node" key makes the !! below
          // throw.
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetParentCategoriesQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetParentCategoriesQuery.Edge
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetParentCategoriesQuery.Node> {
    /**
     * Unlike AllCategory, every Node field is required, including allCategories, which is an array
     * of AllCategory objects.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "primaryColor", "secondaryColor",
        "shapeUrl", "shapedCoverUrl", "allCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetParentCategoriesQuery.Node {
      var _id: String? = null
      var _name: String? = null
      var _primaryColor: String? = null
      var _secondaryColor: String? = null
      var _shapeUrl: String? = null
      var _shapedCoverUrl: String? = null
      var _allCategories: List<GetParentCategoriesQuery.AllCategory>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _secondaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shapeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _shapedCoverUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies AllCategory.obj() to each element in order; an
          // empty array gives an empty list, while a missing key triggers the !! below.
          6 -> _allCategories = AllCategory.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetParentCategoriesQuery.Node(
        id = _id!!,
        name = _name!!,
        primaryColor = _primaryColor!!,
        secondaryColor = _secondaryColor!!,
        shapeUrl = _shapeUrl!!,
        shapedCoverUrl = _shapedCoverUrl!!,
        allCategories = _allCategories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetParentCategoriesQuery.Node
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
      writer.name("shapedCoverUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.shapedCoverUrl)
      writer.name("allCategories")
      // Written last to match its position in RESPONSE_NAMES; each category becomes an object
      // inside the array.
      AllCategory.obj().list().toJson(writer, customScalarAdapters,
          value.allCategories)
    }
  }

  public object ParentCategoriesOrderedByPosition :
      Adapter<GetParentCategoriesQuery.ParentCategoriesOrderedByPosition> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetParentCategoriesQuery.ParentCategoriesOrderedByPosition {
      // Stays null until the "edges" key is matched; a response without that key fails at the !!
      // below.
      var _edges: List<GetParentCategoriesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // edges is a JSON array whose element order is kept, so the parent categories appear in
          // the list in the order the response sent them.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetParentCategoriesQuery.ParentCategoriesOrderedByPosition(
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetParentCategoriesQuery.ParentCategoriesOrderedByPosition
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }
}

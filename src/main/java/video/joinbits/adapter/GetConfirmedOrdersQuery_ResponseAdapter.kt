/*
 * Converts the JSON response of GetConfirmedOrdersQuery to and from its model classes, with one
 * adapter object for each nesting level of the viewer's paginated confirmed orders. Each fromJson
 * gathers known fields into local variables, passes nested objects to the next adapter through
 * obj(), and builds the model once the object ends. Each toJson walks the same tree and writes
 * fields in RESPONSE_NAMES order. Node rewinds its reader so a fragment adapter can read the same
 * object, so Edge requests it buffered with obj(true).
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import video.joinbits.GetConfirmedOrdersQuery
import video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQLImpl_ResponseAdapter

public object GetConfirmedOrdersQuery_ResponseAdapter {
  public object Data : Adapter<GetConfirmedOrdersQuery.Data> {
    /**
     * Field names matched by selectName; a name's position in this list is its branch number in
     * fromJson, so reordering the list means renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "viewer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfirmedOrdersQuery.Data {
      var _viewer: GetConfirmedOrdersQuery.Viewer? = null
      while (true) {
        // selectName yields the position of the next field name in RESPONSE_NAMES; any other
        // result ends the loop, and the model is built from whatever was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null viewer, so {"viewer": null} gives Data(viewer
          // = null); if the field never appears, _viewer also stays null.
          0 -> _viewer =
              GetConfirmedOrdersQuery_ResponseAdapter.Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfirmedOrdersQuery.Data(
        viewer = _viewer
      )
    }

    /**
     * Writes the same shape that fromJson reads; nullable() writes a null viewer as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfirmedOrdersQuery.Data,
    ) {
      writer.name("viewer")
      GetConfirmedOrdersQuery_ResponseAdapter.Viewer.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.viewer)
    }
  }

  public object Viewer : Adapter<GetConfirmedOrdersQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "confirmedOrders",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfirmedOrdersQuery.Viewer {
      var _id: String? = null
      var _confirmedOrders: GetConfirmedOrdersQuery.ConfirmedOrders? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _confirmedOrders =
              GetConfirmedOrdersQuery_ResponseAdapter.ConfirmedOrders.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Data's viewer, both fields are required: if id or confirmedOrders was absent, !!
      // throws a NullPointerException instead of building a partial Viewer.
      return GetConfirmedOrdersQuery.Viewer(
        id = _id!!,
        confirmedOrders = _confirmedOrders!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfirmedOrdersQuery.Viewer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("confirmedOrders")
      GetConfirmedOrdersQuery_ResponseAdapter.ConfirmedOrders.obj(false).toJson(writer, customScalarAdapters, value.confirmedOrders)
    }
  }

  public object ConfirmedOrders : Adapter<GetConfirmedOrdersQuery.ConfirmedOrders> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfirmedOrdersQuery.ConfirmedOrders {
      var _pageInfo: GetConfirmedOrdersQuery.PageInfo? = null
      var _edges: List<GetConfirmedOrdersQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo =
              GetConfirmedOrdersQuery_ResponseAdapter.PageInfo.obj().fromJson(reader,
              customScalarAdapters)
          // list() reads a JSON array and runs the Edge adapter on each element in order; an empty
          // array yields an empty list, while a missing edges field fails at the !! below.
          1 -> _edges = GetConfirmedOrdersQuery_ResponseAdapter.Edge.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetConfirmedOrdersQuery.ConfirmedOrders(
        pageInfo = _pageInfo!!,
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfirmedOrdersQuery.ConfirmedOrders,
    ) {
      writer.name("pageInfo")
      GetConfirmedOrdersQuery_ResponseAdapter.PageInfo.obj().toJson(writer,
          customScalarAdapters, value.pageInfo)
      writer.name("edges")
      GetConfirmedOrdersQuery_ResponseAdapter.Edge.obj().list().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<GetConfirmedOrdersQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPage",
      "endCursor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfirmedOrdersQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)

          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // endCursor accepts JSON null through NullableStringAdapter and is passed on without !!, so
      // {"hasNextPage": false, "endCursor": null} yields PageInfo(false, null).
      return GetConfirmedOrdersQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfirmedOrdersQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  public object Edge : Adapter<GetConfirmedOrdersQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "node",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfirmedOrdersQuery.Edge {
      var _cursor: String? = null
      var _node: GetConfirmedOrdersQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object so that Node.fromJson can call rewind on it; the
          // fragment adapter's second pass depends on that buffer.
          1 -> _node =
              GetConfirmedOrdersQuery_ResponseAdapter.Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfirmedOrdersQuery.Edge(
        cursor = _cursor!!,
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfirmedOrdersQuery.Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      GetConfirmedOrdersQuery_ResponseAdapter.Node.obj(true).toJson(writer,
          customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetConfirmedOrdersQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Makes two passes over the same object: the first takes only __typename, then the fragment
     * adapter reads the whole object again from its start, including fields the first pass
     * ignored.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetConfirmedOrdersQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val showOrdersGroupsListItemDetailsGraphQL =
            ShowOrdersGroupsListItemDetailsGraphQLImpl_ResponseAdapter.ShowOrdersGroupsListItemDetailsGraphQL.fromJson(reader, customScalarAdapters)


      // __typename!! throws if the object had no __typename, even when the fragment was read
      // without error.
      return GetConfirmedOrdersQuery.Node(
        __typename = __typename!!,
        showOrdersGroupsListItemDetailsGraphQL = showOrdersGroupsListItemDetailsGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfirmedOrdersQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the object already opened for this node, under
      // no name of its own, so the node comes out as one flat object holding __typename plus the
      // fragment's fields.
      ShowOrdersGroupsListItemDetailsGraphQLImpl_ResponseAdapter.ShowOrdersGroupsListItemDetailsGraphQL.toJson(writer, customScalarAdapters, value.showOrdersGroupsListItemDetailsGraphQL)
    }
  }
}

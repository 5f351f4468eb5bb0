/*
 * Converts the JSON response of the pending-orders query to and from the GetPendingOrdersQuery
 * model classes, with one adapter object per nested response type. Parsing goes top-down: Data
 * reads an optional viewer, Viewer reads its id, an optional last failed payment order and two
 * required order groups, and PendingOrders reads page info plus a list of edges, each holding a
 * cursor and a node. Every fromJson collects fields in local variables, matches names by index
 * against its own RESPONSE_NAMES, and builds the model once the loop ends. Every toJson writes
 * bare name/value pairs, and the obj() wrapper supplies the surrounding object braces.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import video.joinbits.GetPendingOrdersQuery
import video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQLImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object GetPendingOrdersQuery_ResponseAdapter {
  /**
   * Both cursor and node are required, so a JSON edge object lacking either one fails when the
   * model is built.
   */
  object Edge : Adapter<GetPendingOrdersQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingOrdersQuery.Edge {
      var _cursor: String? = null
      var _node: GetPendingOrdersQuery.Node? = null
      // selectName returns the index of the next listed name; the loop ends on any other result,
      // which the reader gives once no listed name remains in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object in memory, which is what lets Node.fromJson call
          // rewind and read the same object a second time.
          1 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field the loop never saw is still null here, so the !! turns a missing cursor or node
      // into a NullPointerException instead of a half-built edge.
      return GetPendingOrdersQuery.Edge(
        cursor = _cursor!!,
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPendingOrdersQuery.Edge
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    /**
     * The position of each name must match its branch number in fromJson: cursor is index 0 and
     * node is index 1. Adding a field means appending a name here and adding a branch with the
     * same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")
  }

  object Node : Adapter<GetPendingOrdersQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingOrdersQuery.Node {
      // Only __typename is read in this first pass; every other key of the node is left for the
      // fragment adapter.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment adapter receives the whole node object again, including __typename, and
      // builds its own fields from it.
      val showOrdersGroupsListItemDetailsGraphQL =
          ShowOrdersGroupsListItemDetailsGraphQLImpl_ResponseAdapter.ShowOrdersGroupsListItemDetailsGraphQL.fromJson(reader,
              customScalarAdapters)
      return GetPendingOrdersQuery.Node(
        __typename = __typename!!,
        showOrdersGroupsListItemDetailsGraphQL = showOrdersGroupsListItemDetailsGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPendingOrdersQuery.Node
    ) {
      // __typename and the fragment's fields are written into the same object, because the
      // fragment adapter writes no braces of its own. The result is a single flat JSON node.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShowOrdersGroupsListItemDetailsGraphQLImpl_ResponseAdapter.ShowOrdersGroupsListItemDetailsGraphQL.toJson(writer,
          customScalarAdapters, value.showOrdersGroupsListItemDetailsGraphQL)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object PageInfo : Adapter<GetPendingOrdersQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingOrdersQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hasNextPage is required, and its !! below fails if the key is absent.
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // endCursor may be JSON null, for example on an empty page, so it is passed through
          // without !!.
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPendingOrdersQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPendingOrdersQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }

    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")
  }

  object Data : Adapter<GetPendingOrdersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingOrdersQuery.Data {
      var _viewer: GetPendingOrdersQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null viewer. An absent viewer key also leaves _viewer null,
          // so Data never fails on the viewer alone.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPendingOrdersQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPendingOrdersQuery.Data
    ) {
      writer.name("viewer")
      // A null viewer is written as an explicit JSON null rather than being left out.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters,
          value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }

  object Viewer : Adapter<GetPendingOrdersQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingOrdersQuery.Viewer {
      var _id: String? = null
      var _lastFailedPaymentOrder: GetPendingOrdersQuery.LastFailedPaymentOrder? = null
      var _pendingOrders: GetPendingOrdersQuery.PendingOrders? = null
      var _confirmedOrders: GetPendingOrdersQuery.ConfirmedOrders? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The last failed payment order is optional and stays null when the response omits it or
          // sends null.
          1 -> _lastFailedPaymentOrder = LastFailedPaymentOrder.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _pendingOrders = PendingOrders.obj().fromJson(reader,
              customScalarAdapters)
          3 -> _confirmedOrders = ConfirmedOrders.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id, pendingOrders and confirmedOrders are required. For example,
      // {"id":"v1","pendingOrders":{...}} with no confirmedOrders key throws at confirmedOrders!!.
      return GetPendingOrdersQuery.Viewer(
        id = _id!!,
        lastFailedPaymentOrder = _lastFailedPaymentOrder,
        pendingOrders = _pendingOrders!!,
        confirmedOrders = _confirmedOrders!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPendingOrdersQuery.Viewer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The key is written even when the value is null, so the output always carries all four
      // viewer fields in this order.
      writer.name("lastFailedPaymentOrder")
      LastFailedPaymentOrder.obj().nullable().toJson(writer,
          customScalarAdapters, value.lastFailedPaymentOrder)
      writer.name("pendingOrders")
      PendingOrders.obj().toJson(writer, customScalarAdapters, value.pendingOrders)
      writer.name("confirmedOrders")
      ConfirmedOrders.obj().toJson(writer, customScalarAdapters,
          value.confirmedOrders)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "lastFailedPaymentOrder",
        "pendingOrders", "confirmedOrders")
  }

  object PendingOrders : Adapter<GetPendingOrdersQuery.PendingOrders> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingOrdersQuery.PendingOrders {
      var _pageInfo: GetPendingOrdersQuery.PageInfo? = null
      var _edges: List<GetPendingOrdersQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Edges are parsed in array order, and an empty array gives an empty list. Each element
          // goes through Edge.fromJson, which itself buffers the inner node.
          1 -> _edges = Edge.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // pageInfo and edges must both be present. A response with edges but no pageInfo throws
      // here.
      return GetPendingOrdersQuery.PendingOrders(
        pageInfo = _pageInfo!!,
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPendingOrdersQuery.PendingOrders
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // Edges are written back as a JSON array in list order, each one as a cursor and node
      // object.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")
  }

  object LastFailedPaymentOrder : Adapter<GetPendingOrdersQuery.LastFailedPaymentOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingOrdersQuery.LastFailedPaymentOrder {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the order id is kept; a missing id throws at the !!.
      return GetPendingOrdersQuery.LastFailedPaymentOrder(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPendingOrdersQuery.LastFailedPaymentOrder
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  object ConfirmedOrders : Adapter<GetPendingOrdersQuery.ConfirmedOrders> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingOrdersQuery.ConfirmedOrders {
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalCount is parsed as an Int by IntAdapter and is required by the !! below.
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPendingOrdersQuery.ConfirmedOrders(
        totalCount = _totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPendingOrdersQuery.ConfirmedOrders
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    val RESPONSE_NAMES: List<String> = listOf("totalCount")
  }
}

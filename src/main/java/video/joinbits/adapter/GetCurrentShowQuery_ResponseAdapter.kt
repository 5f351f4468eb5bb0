/*
 * Converts the JSON response of GetCurrentShowQuery to and from its Kotlin classes, with one
 * adapter object for each nested selection. Reading goes from Data to Viewer, then to the two show
 * connections, their edge lists and each node, and writing walks the same tree in the same order.
 * Each fromJson gathers fields into local variables while selectName matches names from
 * RESPONSE_NAMES, then builds the result and forces required fields with !!. The node adapters
 * read __typename, rewind the reader to the start of the same object and pass it to the
 * FeedShowGraphQL fragment adapter, so edges wrap their nodes with obj(true).
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import video.joinbits.GetCurrentShowQuery
import video.joinbits.fragment.FeedShowGraphQLImpl_ResponseAdapter

public object GetCurrentShowQuery_ResponseAdapter {
  public object Data : Adapter<GetCurrentShowQuery.Data> {
    /**
     * Names matched by selectName. The index it returns is a position in this list, so the when
     * branches in fromJson must stay in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentShowQuery.Data {
      var _viewer: GetCurrentShowQuery.Viewer? = null

      // Loops until selectName returns an index with no branch, which ends reading this object;
      // viewer stays null if the name never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null viewer come through as null, and obj() enters and leaves
          // the nested object around the Viewer adapter.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurrentShowQuery.Data(
        viewer = _viewer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCurrentShowQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetCurrentShowQuery.Viewer> {
    /**
     * Index 0 maps to the past-and-current connection and index 1 to the current-and-upcoming one,
     * matching the two branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pastAndCurrentShowsByStartDateDesc",
        "currentAndUpcomingShowsByStartDateAsc")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentShowQuery.Viewer {
      var _pastAndCurrentShowsByStartDateDesc: GetCurrentShowQuery.PastAndCurrentShowsByStartDateDesc? = null
      var _currentAndUpcomingShowsByStartDateAsc: GetCurrentShowQuery.CurrentAndUpcomingShowsByStartDateAsc? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pastAndCurrentShowsByStartDateDesc =
              PastAndCurrentShowsByStartDateDesc.obj().fromJson(reader,
              customScalarAdapters)
          1 -> _currentAndUpcomingShowsByStartDateAsc =
              CurrentAndUpcomingShowsByStartDateAsc.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both connections are required: if either name was missing from the response, !! throws
      // NullPointerException here instead of returning a partial Viewer.
      return GetCurrentShowQuery.Viewer(
        pastAndCurrentShowsByStartDateDesc = _pastAndCurrentShowsByStartDateDesc!!,
        currentAndUpcomingShowsByStartDateAsc = _currentAndUpcomingShowsByStartDateAsc!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCurrentShowQuery.Viewer,
    ) {
      // Writes the two connections in RESPONSE_NAMES order, and obj() opens and closes a JSON
      // object around each one.
      writer.name("pastAndCurrentShowsByStartDateDesc")
      PastAndCurrentShowsByStartDateDesc.obj().toJson(writer, customScalarAdapters,
          value.pastAndCurrentShowsByStartDateDesc)
      writer.name("currentAndUpcomingShowsByStartDateAsc")
      CurrentAndUpcomingShowsByStartDateAsc.obj().toJson(writer, customScalarAdapters,
          value.currentAndUpcomingShowsByStartDateAsc)
    }
  }

  public object PastAndCurrentShowsByStartDateDesc : Adapter<GetCurrentShowQuery.PastAndCurrentShowsByStartDateDesc> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentShowQuery.PastAndCurrentShowsByStartDateDesc {
      // Stays null unless the edges name is matched; there is no default empty list.
      var _edges: List<GetCurrentShowQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs the Edge adapter once per element. An empty array
          // gives an empty list, while a missing edges field fails at the !! below.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurrentShowQuery.PastAndCurrentShowsByStartDateDesc(
        edges = _edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCurrentShowQuery.PastAndCurrentShowsByStartDateDesc,
    ) {
      writer.name("edges")
      // The list adapter writes a JSON array, and obj() writes each edge as its own object.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<GetCurrentShowQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentShowQuery.Edge {
      var _node: GetCurrentShowQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so Node.fromJson can rewind and read it a second
          // time; the rewind in Node depends on this buffering.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurrentShowQuery.Edge(
        node = _node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCurrentShowQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetCurrentShowQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentShowQuery.Node {
      // Only __typename is collected here; the node's other fields are read by the fragment
      // adapter after the rewind.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this node object, so the fragment adapter sees every
      // field, including any passed while looking for __typename.
      reader.rewind()
      val feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader,
          customScalarAdapters)
      // Throws NullPointerException if the node had no __typename, even when the fragment itself
      // parsed.
      return GetCurrentShowQuery.Node(
        __typename = __typename!!,
        feedShowGraphQL = feedShowGraphQL
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCurrentShowQuery.Node,
    ) {
      // Writes __typename, then lets the fragment adapter write its fields into the same object,
      // which obj(true) in Edge opens and closes.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters,
          value.feedShowGraphQL)
    }
  }

  /**
   * Works like PastAndCurrentShowsByStartDateDesc but uses the Edge1 and Node1 types of the second
   * connection, so the two connections parse into distinct classes.
   */
  public object CurrentAndUpcomingShowsByStartDateAsc : Adapter<GetCurrentShowQuery.CurrentAndUpcomingShowsByStartDateAsc> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentShowQuery.CurrentAndUpcomingShowsByStartDateAsc {
      var _edges: List<GetCurrentShowQuery.Edge1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through Edge1, and a missing edges field fails at the !!
          // below.
          0 -> _edges = Edge1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurrentShowQuery.CurrentAndUpcomingShowsByStartDateAsc(
        edges = _edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCurrentShowQuery.CurrentAndUpcomingShowsByStartDateAsc,
    ) {
      writer.name("edges")
      Edge1.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge1 : Adapter<GetCurrentShowQuery.Edge1> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentShowQuery.Edge1 {
      var _node: GetCurrentShowQuery.Node1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as in Edge: Node1.fromJson rewinds the reader after
          // reading __typename.
          0 -> _node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurrentShowQuery.Edge1(
        node = _node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCurrentShowQuery.Edge1,
    ) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node1 : Adapter<GetCurrentShowQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCurrentShowQuery.Node1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Node, so the FeedShowGraphQL fragment reads this node again from its
      // first field.
      reader.rewind()
      val feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader,
          customScalarAdapters)
      return GetCurrentShowQuery.Node1(
        __typename = __typename!!,
        feedShowGraphQL = feedShowGraphQL
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCurrentShowQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened here; the fragment's fields go into the node object that obj(true) in
      // Edge1 wraps.
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters,
          value.feedShowGraphQL)
    }
  }
}
